package unnamed;

import java.time.LocalDate;

/** The database's date converter under the name the reminder queries call. */
public final class DateConverters {

    private DateConverters() {
    }

    public static LocalDate toLocalDate(Long epochDay) {
        return CredentialHelper.fromEpochDayOrNull(epochDay);
    }
}
