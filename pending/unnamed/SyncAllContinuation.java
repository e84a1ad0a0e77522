package unnamed;

import java.util.Set;

/**
 * Resumption state for SyncCoordinator.syncAll: invokeSuspend stores the delivered value and calls
 * syncAll again with null as its first argument and this continuation.
 */
public final class SyncAllContinuation extends Continuation3 {
    /**
     * keys and callback are not written in this class.
     */
    public Set keys;
    public Function1 callback;
    public int label;
    public Object result;
    public final SyncCoordinator coordinator;

    public SyncAllContinuation(SyncCoordinator coordinator, Continuation3 continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.syncAll(null, this);
    }
}
