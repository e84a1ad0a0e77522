/*
 * Holds one ef2 key and builds ConfigurationNode instances from it. g creates a node carrying the
 * key, h copies the key onto an existing node, and equality depends on the key alone.
 */
package unnamed;

final class ConfigurationElement extends ModifierNodeElement2 {
    public final ef2 key;

    public ConfigurationElement(ef2 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        ef2 function1;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurationElement)) {
            return false;
        }
        function1 = ((ConfigurationElement) obj).key;
        // Keys are compared by reference, so distinct key objects never match; hashCode stays
        // consistent because one reference has one hash.
        return this.key == function1;
    }

    @Override
    public final ModifierNode g() {
        ConfigurationNode node;
        node = new ConfigurationNode();
        node.key = this.key;
        return node;
    }

    @Override
    public final void h(ModifierNode modifierNode) {
        ConfigurationNode node;
        node = (ConfigurationNode) modifierNode;
        ef2 function13 = this.key;
        node.key = function13;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
