package unnamed;

/**
 * A birthday as the profile stores it (BirthdayUtils): the year, month and day when known, and
 * whether the month and day are lunar.
 */
public final class BirthdayInfo {
    public final Integer year;
    public final Integer month;
    public final Integer day;
    public final boolean lunar;

    public BirthdayInfo(Integer year, Integer month, Integer day, boolean lunar) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.lunar = lunar;
    }

    /** A year alone gives no birthday to celebrate. */
    public final boolean hasMonthAndDay() {
        return month != null && day != null;
    }
}
