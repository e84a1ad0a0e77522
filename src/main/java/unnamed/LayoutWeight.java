package unnamed;

/** Another name for the weight modifier (SpacingModifier): weight and whether the child fills it. */
public final class LayoutWeight extends ModifierAdapter {
    public LayoutWeight(float weight, boolean fill) {
        super(new SpacingModifier(weight, fill));
    }
}
