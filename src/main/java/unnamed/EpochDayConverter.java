package unnamed;

import java.time.LocalDate;

/** The database's date converter under its short name: r reads an epoch day, null stays null. */
public final class EpochDayConverter {

    private EpochDayConverter() {
    }

    public static LocalDate r(Long epochDay) {
        return CredentialHelper.fromEpochDayOrNull(epochDay);
    }
}
