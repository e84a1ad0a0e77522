/*
 * Continuation state for SyncEngine2.resolve: invokeSuspend stores the resumed result, sets the
 * top bit of label and calls resolve again with null and itself.
 */
package unnamed;

public final class SuspendCallback extends Continuation3 {

    public Object result;
    public int label;
    public final SyncEngine2 owner;

    public SuspendCallback(SyncEngine2 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolve(null, this);
    }
}
