/*
 * Holds the resume value and label for SuspendDispatcher.invokeSuspend. It wraps a Continuation2
 * and re-enters the dispatcher with a null first argument and this object.
 */
package unnamed;

public final class PollContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public PollContinuation(SuspendDispatcher owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
