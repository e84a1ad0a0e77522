/*
 * Holds a float value that is animated from a start value to a target value. The current value
 * lives in a state holder created from the start value, and getValue reads that holder. The
 * constructor builds an AnimationSpan from the spec, a float converter and the two end values.
 */
package unnamed;

public final class AnimatedFloat implements ReadableState {
    public final ExpandableState host;
    public Float initialValue;
    public Float targetValue;
    /**
     * Created from initialValue, so reads return the start value until something writes a new one
     * here.
     */
    public final MutableValue valueState;
    public long lastFrameTime;
    public AnimationSpan animation;
    public boolean isRunning;
    public boolean isAnimating;

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    public AnimatedFloat(ExpandableState host, Float initialValue, Float targetValue, AnimSpec spec) {
        this.host = host;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.valueState = AppUiUtils.createStateHolder(initialValue);
        Float start = this.initialValue;
        Float end = this.targetValue;
        ValueConverter converter = BlockingUtils.FLOAT_CONVERTER;
        // The span is built from the fields as they stand at construction, so later changes to
        // initialValue or targetValue do not reach it.
        AnimationSpan delegate = new AnimationSpan(spec, converter, start, end, null);
        this.animation = delegate;
    }
}
