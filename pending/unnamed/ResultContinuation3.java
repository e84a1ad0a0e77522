/*
 * Continuation frame for SuspendOwner.process. Resuming stores the value in result, sets the sign
 * bit of label, and re-enters process with null and this frame.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation3 {
    public String key;
    public Object result;
    public int label;
    public final SuspendOwner suspendOwner;

    public ResultContinuation3(SuspendOwner suspendOwner, Continuation3 key) {
        super(key);
        this.suspendOwner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.suspendOwner.process(null, this);
    }
}
