/*
 * Describes how to configure a GraphNode so one node can be built once and then refreshed in
 * place. create builds a node from the five fields, update pushes the same fields into an existing
 * node, and equals and hashCode use those five values, so callers can tell whether a new element
 * differs from the old one.
 */
package unnamed;

final class GraphNodeElement extends ModifierNodeElement2 {

    public final ScrollBehavior source;
    public final Orientation2 kind;
    public final boolean enabled;
    public final boolean selected;
    public final ModifierSpec callbacks;

    public GraphNodeElement(ScrollBehavior source, Orientation2 kind, boolean enabled, boolean selected, ModifierSpec callbacks) {
        this.source = source;
        this.kind = kind;
        this.enabled = enabled;
        this.selected = selected;
        this.callbacks = callbacks;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GraphNodeElement)) return false;
        final GraphNodeElement other = (GraphNodeElement) o;
        // Compares the same five fields that create and update pass on, so equal elements
        // configure a node identically; kind is compared by identity.
        return LocaleOps.equal(source, other.source) && kind == other.kind && enabled == other.enabled && selected == other.selected && LocaleOps.equal(callbacks, other.callbacks);
    }

    @Override
    public final ModifierNode create() {
        // The first three arguments are null here and in update alike, so both paths set the node
        // up the same way.
        return new GraphNode(null, null, null, callbacks, kind, source, enabled, selected);
    }

    @Override
    public final void update(ModifierNode node) {
        GraphNode n = (GraphNode) node;
        n.updateFields(null, null, null, callbacks, kind, source, enabled, selected);
    }

    @Override
    public final int hashCode() {
        int result = source.hashCode() * 31;
        result = Concatenator.mix(Concatenator.mix((kind.hashCode() + result) * 961, 31, enabled), 961, selected);
        return (result + (callbacks != null ? callbacks.hashCode() : 0)) * 31;
    }
}
