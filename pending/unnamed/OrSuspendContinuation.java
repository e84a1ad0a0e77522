/*
 * Saves the label and resumed result for SyncManager.onKeyChanged across suspension.
 */
package unnamed;

public final class OrSuspendContinuation extends Continuation3 {
    public final SyncManager owner;
    public int label;
    public Object result;

    public OrSuspendContinuation(SyncManager owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        // The sign bit tells onKeyChanged that this is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onKeyChanged(this);
    }
}
