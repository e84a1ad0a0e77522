/*
 * Resumption state for FamilySync.downloadBlobs: it stores the resumed result, marks label, and
 * calls downloadBlobs again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public SavedState savedState;
    public Object result;
    public int label;
    public final FamilySync familySync;

    public SuspendingContinuation(FamilySync familySync, ContinuationBase completion) {
        super(completion);
        this.familySync = familySync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.familySync.downloadBlobs(null, this);
    }

}
