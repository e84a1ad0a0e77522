/*
 * Handles a device event for a circle id by passing the active sync device to
 * SyncManager.handleDeviceState, but only when a stored key exists and its circleId equals the
 * given id.
 */
package unnamed;

import ai.welneren.data.db.SyncDeviceEntity;

public final class SyncDeviceHandler implements DeviceEventHandler {
    public final SyncManager syncManager;

    public SyncDeviceHandler(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public final Object handle(String str, Continuation continuation) {
        SyncManager syncManager = this.syncManager;
        if (syncManager.loadKey() != null) {
            SyncKey key = syncManager.loadKey();
            if (Intrinsics.areEqual(key != null ? key.circleId : null, str)) {
                SyncDeviceEntity findActiveDevice = syncManager.findActiveDevice();
                if (findActiveDevice != null) {
                    Object handleDeviceState = syncManager.handleDeviceState(findActiveDevice, continuation);
                    // The COROUTINE_SUSPENDED marker is passed up so the caller suspends; any
                    // other outcome, like every skipped case, returns Unit2.INSTANCE.
                    return handleDeviceState == CoroutineSingletons.COROUTINE_SUSPENDED ? handleDeviceState : Unit2.INSTANCE;
                }
            }
        }
        return Unit2.INSTANCE;
    }
}
