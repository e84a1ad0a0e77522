package unnamed;

/** Another name for the weight modifier (SpacingModifier): weight and whether the child fills it. */
public final class e73 extends ModifierAdapter {
    public e73(float weight, boolean fill) {
        super(new SpacingModifier(weight, fill));
    }
}
