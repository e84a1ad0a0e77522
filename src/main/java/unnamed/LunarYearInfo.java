package unnamed;

/** One lunar year of LunarCalendar's table: its leap month (0 for none), month lengths and first day. */
public final class LunarYearInfo {
    public final byte kind;
    public final int leapMonth;
    public final int monthBits;
    public final Object startDate;

    public LunarYearInfo(byte kind, int leapMonth, int monthBits, Object startDate) {
        this.kind = kind;
        this.leapMonth = leapMonth;
        this.monthBits = monthBits;
        this.startDate = startDate;
    }
}
