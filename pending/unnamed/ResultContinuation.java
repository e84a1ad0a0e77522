/*
 * Resumption point for SyncManager.downloadImages: it stores the resumed value, sets the sign bit
 * of resultState and calls downloadImages again with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation extends Continuation3 {
    public Object result;
    public int resultState;
    public final SyncManager owner;

    public ResultContinuation(SyncManager syncManager, Continuation3 continuation) {
        super(continuation);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.downloadImages(null, this);
    }
}
