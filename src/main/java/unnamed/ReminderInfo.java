package unnamed;

import java.time.LocalDate;

/**
 * A plan reminder point: its key ("plan:id:period:kind"), the day it fires, its kind (d0, d1, d3,
 * d7, stmt, over, overN) and the period it is about.
 */
public class ReminderInfo {
    public final String key;
    public final LocalDate date;
    public final String kind;
    public final int installment;

    public ReminderInfo(String key, LocalDate date, String kind, int installment) {
        this.key = key;
        this.date = date;
        this.kind = kind;
        this.installment = installment;
    }
}
