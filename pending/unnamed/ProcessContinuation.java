/*
 * Resumption state for SuspendDispatcher.invokeSuspend. It saves the incoming result, sets the
 * sign bit of stateBits and re-enters that method with itself as the continuation.
 */
package unnamed;

public final class ProcessContinuation extends Continuation3 {
    public Object pending;
    public int index;
    public Object result;
    public int stateBits;
    public final SuspendDispatcher dispatcher;

    public ProcessContinuation(SuspendDispatcher suspendDispatcher, Continuation2 continuation2) {
        super(continuation2);
        this.dispatcher = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.dispatcher.invokeSuspend(null, this);
    }
}
