/*
 * Continuation state for SyncManager.handleDeviceState, holding the device name, device entity,
 * last result and flags between resumptions.
 */
package unnamed;

import ai.welneren.data.db.SyncDeviceEntity;

public final class SyncDeviceContinuation extends Continuation3 {
    public final SyncManager repository;
    public String deviceName;
    public SyncDeviceEntity device;
    public Object result;
    public int flags;

    public SyncDeviceContinuation(SyncManager repository, Continuation3 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags and keeps the lower bits, then calls handleDeviceState again
        // with this object.
        this.flags |= 0x80000000;
        return repository.handleDeviceState(null, this);
    }
}
