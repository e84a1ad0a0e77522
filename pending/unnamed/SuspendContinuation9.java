/*
 * Continuation state for FamilySync.loadNickname: invokeSuspend keeps the result, sets the top bit
 * of label and calls loadNickname again with this object.
 */
package unnamed;

public final class SuspendContinuation9 extends Continuation3 {

    public Object result;
    public int label;
    public final FamilySync owner;

    public SuspendContinuation9(FamilySync owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadNickname(this);
    }
}
