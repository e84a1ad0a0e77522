/*
 * Resumption point for RegionPrefsUpdater.applyRegion: invokeSuspend stores the result, sets the
 * sign bit of label, and calls applyRegion again with this object.
 */
package unnamed;

public final class FlowContinuation2 extends Continuation3 {
    public Object result;
    public int label;
    public final RegionPrefsUpdater owner;

    public FlowContinuation2(RegionPrefsUpdater owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyRegion(null, this);
    }
}
