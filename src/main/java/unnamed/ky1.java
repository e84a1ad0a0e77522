package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Throws kotlinx.serialization's MissingFieldException for the required elements absent from
 * seen (a record's constructor check), under the names the records call it by.
 */
public final class ky1 {

    private ky1() {
    }

    public static void N(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** A time of day in locale: HH:mm on a 24-hour clock, else h:mm with the day half. */
    public static String q(int hour, int minute, java.util.Locale locale, boolean is24Hour) {
        return java.time.LocalTime.of(hour, minute).format(java.time.format.DateTimeFormatter.ofPattern(is24Hour ? "HH:mm" : "h:mm a", locale));
    }
}
