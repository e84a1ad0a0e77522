package unnamed;

/** Another name for the weight modifier (SpacingModifier): weight and whether the child fills it. */
public final class WeightModifier extends ModifierAdapter {
    public WeightModifier(float weight, boolean fill) {
        super(new SpacingModifier(weight, fill));
    }
}
