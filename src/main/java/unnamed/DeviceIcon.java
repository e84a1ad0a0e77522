package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A device row's icon (SessionsContent kind 3): the real material ImageVector it draws. */
public final class DeviceIcon {
    public final ImageVector vector;

    public DeviceIcon(ImageVector vector) {
        this.vector = vector;
    }
}
