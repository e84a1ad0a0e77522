package unnamed;

/** A date picker's answer: year, month and day (each may be missing) and whether it came from range mode. */
public final class DatePickerValue {
    public final Integer year;
    public final Integer month;
    public final Integer day;
    public final boolean rangeMode;

    public DatePickerValue(Integer year, Integer month, Integer day, boolean rangeMode) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.rangeMode = rangeMode;
    }
}
