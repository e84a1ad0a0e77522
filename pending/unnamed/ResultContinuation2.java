/*
 * Continuation that records the resumed result, sets the top bit of label, and re-enters owner.run
 * with null and zero arguments plus itself.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation3 {
    public final SuspendRunner owner;
    public Object result;
    public int label;

    public ResultContinuation2(SuspendRunner owner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, 0.0f, 0.0f, null, this);
    }
}
