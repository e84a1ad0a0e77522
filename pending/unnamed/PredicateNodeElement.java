/*
 * Element that creates a DrawCallbackNode whose drawer is predicate. When a node is reused,
 * updateNode overwrites its drawer with the current predicate.
 */
package unnamed;

final class PredicateNodeElement extends ModifierNodeElement2 {
    public final Function1 predicate;

    public PredicateNodeElement(Function1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final ModifierNode createNode() {
        DrawCallbackNode node = new DrawCallbackNode();
        node.drawer = predicate;
        return node;
    }

    /**
     * The node must be a DrawCallbackNode, which is what createNode produces.
     */
    @Override
    public final void updateNode(ModifierNode node) {
        ((DrawCallbackNode) node).drawer = predicate;
    }

    /**
     * Two elements are equal only when they hold the identical predicate object. hashCode stays
     * consistent with this because identical objects share a hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PredicateNodeElement)) return false;
        return predicate == ((PredicateNodeElement) other).predicate;
    }

    @Override
    public final int hashCode() {
        return predicate.hashCode();
    }
}
