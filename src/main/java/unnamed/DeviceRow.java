package unnamed;

import ai.welneren.sync.DeviceInfo;

/** A device this engine has heard from: its id, when its last batch arrived, what it says it is. */
public final class DeviceRow {
    public final String device;
    public final long lastSeen;
    public final DeviceInfo info;
    public final boolean active;

    public DeviceRow(String device, long lastSeen, DeviceInfo info, boolean active) {
        this.device = device;
        this.lastSeen = lastSeen;
        this.info = info;
        this.active = active;
    }

    /** The device's id under the name the removal reads (SyncStateCoroutine.deviceRemoval). */
    public String getId() {
        return device;
    }
}
