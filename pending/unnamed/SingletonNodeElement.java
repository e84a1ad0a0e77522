/*
 * Provides one element, INSTANCE, that creates a SingletonNode. Equality is identity and the hash
 * is a fixed constant, so the element compares equal only to itself and update has nothing to
 * copy.
 */
package unnamed;

final class SingletonNodeElement extends ModifierNodeElement2 {
    public static final SingletonNodeElement INSTANCE;

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final NodeBase create() {
        return new SingletonNode();
    }

    @Override
    public final void update(NodeBase node) {
        // Only verifies the node type; there is nothing to update.
        SingletonNode singletonNode = (SingletonNode) node;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }

    public SingletonNodeElement() {}

    static {
        INSTANCE = new SingletonNodeElement();
    }
}
