package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** List helpers the settings screens call under this name. */
public final class CommonUi {
    private CommonUi() {
    }

    /** The elements as a read-only list (kotlin's listOf). */
    public static List listOf(String[] elements) {
        return CollectionsKt.listOf((Object[]) elements);
    }

    /** The device list's empty row icon (SessionsContent kind 3). */
    public static DeviceIcon emptyIcon() {
        return new DeviceIcon(androidx.compose.material.icons.outlined.DevicesOtherKt.getDevicesOther(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
