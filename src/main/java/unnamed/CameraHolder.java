/*
 * Fetches the Android CameraManager system service from a Context once, at construction, and keeps
 * it.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class CameraHolder {
    public final CameraManager cameraManager;

    public CameraHolder(Context context) {
        this.cameraManager = context.getSystemService(CameraManager.class);
    }
}
