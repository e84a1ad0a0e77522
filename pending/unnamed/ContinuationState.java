/*
 * Keeps the suspended state of one awaitResult call: the scope, the awaited target, the value it
 * resumed with and its label.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
    public ConnectScope owner;
    public AwaitTarget target;
    public Object result;
    public int label;

    public ContinuationState(Resumable resumable) {
        super(resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored and the sign bit of label is set before awaitResult is
        // re-entered with null, 0L and this object.
        this.result = obj;
        this.label |= 0x80000000;
        return ContinuationHelper.awaitResult(null, 0L, this);
    }
}
