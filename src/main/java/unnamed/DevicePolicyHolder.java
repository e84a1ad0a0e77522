/*
 * Keeps a DevicePolicyManager handed in by the caller for later use.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;

public final class DevicePolicyHolder {
    public final DevicePolicyManager manager;

    public DevicePolicyHolder(DevicePolicyManager devicePolicyManager) {
        manager = devicePolicyManager;
    }
}
