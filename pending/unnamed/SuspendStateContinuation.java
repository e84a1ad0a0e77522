/*
 * A continuation frame that stores the resumed result, then re-enters the delegate's load with
 * itself.
 */
package unnamed;

public final class SuspendStateContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final SuspendingLoader delegate;

    public SuspendStateContinuation(SuspendingLoader delegate, SuspendFrame completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31 of label and keeps its lower bits, before load receives this frame.
        this.label |= 0x80000000;
        return this.delegate.load(null, this);
    }
}
