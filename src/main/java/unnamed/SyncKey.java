package unnamed;

/** CircleKeys under the name this device's own circle's key is loaded under (SyncManager.loadKey, SyncDeviceHandler). */
public final class SyncKey extends CircleKeys {
    public SyncKey(byte[] key) {
        super(key);
    }
}
