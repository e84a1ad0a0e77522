/*
 * Continuation state for SyncWorker.performSync. On resume it stores the result, sets the sign bit
 * of flags and calls performSync again with this object.
 */
package unnamed;

import ai.welneren.sync.SyncWorker;

public final class SyncWorkerContinuation extends Continuation3 {
    public final SyncWorker worker;
    public Object result;
    public int flags;

    public SyncWorkerContinuation(SyncWorker worker, Continuation3 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return worker.performSync(this);
    }
}
