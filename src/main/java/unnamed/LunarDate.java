package unnamed;

/** A date of the Chinese lunar calendar; isLeap marks a leap month. */
public final class LunarDate {
    public final int year;
    public final int month;
    public final int day;
    public final boolean isLeap;

    public LunarDate(int year, int month, int day, boolean isLeap) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.isLeap = isLeap;
    }
}
