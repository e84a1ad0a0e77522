/*
 * Resumption point for StateStore.update: invokeSuspend records the result, sets the sign bit of
 * label and re-enters update with this object.
 */
package unnamed;

public final class StateContinuation extends Continuation3 {
    public SnapshotEntry entry;
    public String key;
    public Object result;
    public int label;
    public final StateStore owner;

    public StateContinuation(StateStore owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
