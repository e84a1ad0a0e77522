/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and calls
 * owner.joinWith again with itself, so joinWith runs with the result already stored.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation3 {
    public Exception exception;
    public FamilySync completion;
    public Object result;
    public int label;
    public final FamilySync owner;

    public SuspendContinuation4(FamilySync familySync, Continuation3 continuation3) {
        super(continuation3);
        this.owner = familySync;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.joinWith(null, this);
    }
}
