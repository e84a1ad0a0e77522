/*
 * Carries scroll behavior, orientation, two specs, padding, clip and modifier settings into an
 * OrientedNode. create copies all eight fields into a new node, while update hands them to the
 * node's updateFrom. equals and hashCode cover the same fields in a fixed order.
 */
package unnamed;

final class OrientedNodeElement extends ModifierNodeElement2 {
    public final ScrollBehavior alignment;
    public final Orientation2 orientation;
    public final boolean flag;
    public final FrameEvaluator modifierSpec;
    public final ModifierSpec sizeSpec;
    public final PaddingSpec paddingSpec;
    public final boolean clipEnabled;
    public final ModifierBase modifier;

    public OrientedNodeElement(ModifierBase modifier, PaddingSpec paddingSpec, FrameEvaluator modifierSpec, ModifierSpec sizeSpec, Orientation2 orientation, ScrollBehavior alignment, boolean flag, boolean clipEnabled) {
        this.alignment = alignment;
        this.orientation = orientation;
        this.flag = flag;
        this.modifierSpec = modifierSpec;
        this.sizeSpec = sizeSpec;
        this.paddingSpec = paddingSpec;
        this.clipEnabled = clipEnabled;
        this.modifier = modifier;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && OrientedNodeElement.class == other.getClass()) {
            OrientedNodeElement that = (OrientedNodeElement) other;
            // alignment is dereferenced directly and must be non-null. orientation is compared by
            // identity, which suffices for enum constants. The spec, padding and modifier fields
            // go through areEqual, which accepts null.
            return this.alignment.equals(that.alignment) && this.orientation == that.orientation && this.flag == that.flag && Objects2.areEqual(this.modifierSpec, that.modifierSpec) && Objects2.areEqual(this.sizeSpec, that.sizeSpec) && Objects2.areEqual(this.paddingSpec, that.paddingSpec) && this.clipEnabled == that.clipEnabled && Objects2.areEqual(this.modifier, that.modifier);
        } else {
            return false;
        }
    }

    @Override
    public ModifierNode create() {
        OrientedNode node = new OrientedNode();
        node.alignment = this.alignment;
        node.orientation = this.orientation;
        node.flag = this.flag;
        node.modifierSpec = this.modifierSpec;
        node.sizeSpec = this.sizeSpec;
        node.paddingSpec = this.paddingSpec;
        node.clipEnabled = this.clipEnabled;
        node.modifier = this.modifier;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((OrientedNode) node).updateFrom(this.modifier, this.paddingSpec, this.modifierSpec, this.sizeSpec, this.orientation, this.alignment, this.clipEnabled, this.flag);
    }

    @Override
    public int hashCode() {
        int result = this.alignment.hashCode() * 31;
        // After flag, a second mixBoolean with a constant false is folded in, so the hash includes
        // one term that no field backs.
        result = Concatenator.mixBoolean(Concatenator.mixBoolean((this.orientation.hashCode() + result) * 31, 31, this.flag), 31, false);
        FrameEvaluator spec = this.modifierSpec;
        // A null spec contributes 0 before the multiply. The same pattern applies to size, padding
        // and modifier below.
        result = (result + (spec != null ? spec.hashCode() : 0)) * 31;
        ModifierSpec size = this.sizeSpec;
        result = (result + (size != null ? size.hashCode() : 0)) * 31;
        PaddingSpec padding = this.paddingSpec;
        result = Concatenator.mixBoolean((result + (padding != null ? padding.hashCode() : 0)) * 31, 31, this.clipEnabled);
        ModifierBase mod = this.modifier;
        // The last field is added without a trailing multiply by 31.
        return result + (mod != null ? mod.hashCode() : 0);
    }
}
