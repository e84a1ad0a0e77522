package unnamed;

/**
 * Written from its implementer (SyncDeviceHandler): what this device does when a round has brought a circle's batches,
 * told the circle's id (SyncManager.sync, after its own circle's pull).
 */
public interface DeviceEventHandler {
    Object handle(String circleId, Continuation continuation);
}
