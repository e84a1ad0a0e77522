package unnamed;

/**
 * What this device does when a round has brought a circle's batches (SyncDeviceHandler), told the circle's id
 * (SyncManager.sync, after its own circle's pull).
 */
public interface DeviceEventHandler {
    Object handle(String circleId, Continuation continuation);
}
