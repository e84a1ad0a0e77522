package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Throws kotlinx.serialization's MissingFieldException for the required elements absent from
 * seen (a record's constructor check), under the names the records call it by.
 */
public final class LongPacker {

    private LongPacker() {
    }

    public static void throwMissingField(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwMissingFieldException(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** A named route argument declared by builder (the real navArgument). */
    public static NamedNavArgument navArgument(kotlin.jvm.functions.Function1 builder, String name) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }

    /** Where the files keep the outlined Flag icon they build once. */
    public static Arrangement2 flagIcon;

    /** The material outlined Notifications icon (an inbox entry of no other kind). */
    public static su2 defaultIcon() {
        return new su2(androidx.compose.material.icons.outlined.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
