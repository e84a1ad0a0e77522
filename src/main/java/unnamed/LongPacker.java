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

    /** A birthday's next day from today (the person summary's call of BirthdayCalc). */
    public static java.time.LocalDate G(java.time.LocalDate today, Integer month, Integer day, boolean lunar) {
        return BirthdayCalc.nextBirthday(today, month, day, lunar);
    }

    /** A birthday's month and day in language, its lunar names for a lunar one (BirthdayUtils.formatBirthday). */
    public static String q(int month, int day, String language, boolean lunar) {
        return lunar ? BirthdayUtils.formatBirthday(new BirthdayInfo(null, month, day, true)) : DateFormats.formatMonthDayLocalized(month, day, language);
    }

    /** The age reached on a birthday (BirthdayCalc.ageOn). */
    public static Integer p(Integer birthYear, java.time.LocalDate date, boolean lunar) {
        return BirthdayCalc.ageOn(birthYear, date, lunar);
    }
}
