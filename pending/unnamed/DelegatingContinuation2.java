/*
 * Holds the resume value and label for DelegatingRunner.run. Resuming stores the value, sets the
 * sign bit of label and re-enters the static run with the owner and this object.
 */
package unnamed;

public final class DelegatingContinuation2 extends Continuation3 {

    public Object result;
    public int label;
    public final DelegatingRunner owner;

    public DelegatingContinuation2(DelegatingRunner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        this.result = resumed;
        this.label |= Integer.MIN_VALUE;
        return DelegatingRunner.run(owner, this);
    }
}
