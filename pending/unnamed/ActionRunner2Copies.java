package unnamed;

/** ActionRunner2 kind 1, a copy of library internals (an offset holder's drag step): nothing creates it; it waits here. */
public final class ActionRunner2Copies implements UnaryFunction {
    public final Object target;
    public final long packedValue;

    public ActionRunner2Copies(long packedValue, Object target) {
        this.packedValue = packedValue;
        this.target = target;
    }

    @java.lang.Override
    public Object invoke(Object param) {
        long packedValue = this.packedValue;
        Object target = this.target;
        OffsetHolder holder = (OffsetHolder) target;
        // Adds packedValue to the listener's current offset, then notifies the observer of
        // the change.
        holder.update(TransformValue.plus(((TransformValue) ((Listener) param).currentValue()).packedValue, packedValue));
        holder.observer.notifyChanged();
        return Unit2.INSTANCE;
    }
}
