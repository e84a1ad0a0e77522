/*
 * Holds the arguments of one dateRow call so that Compose can run that row again by itself. Each
 * recomposition calls dateRow with the same values and the composer it is handed.
 */
package unnamed;

import java.time.LocalDate;

/** Runs DateTimeComposables.dateRow again with its arguments (its restart lambda). */
public final class DateRowRestart implements sf2 {
    public final String label;
    public final LocalDate date;
    public final ef2 onDateChange;
    public final String placeholder;
    public final boolean includeClearOption;
    public final int changed;
    public final int defaults;

    public DateRowRestart(String label, LocalDate date, ef2 onDateChange, String placeholder, boolean includeClearOption, int changed, int defaults) {
        this.label = label;
        this.date = date;
        this.onDateChange = onDateChange;
        this.placeholder = placeholder;
        this.includeClearOption = includeClearOption;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // The saved changed bits are passed with bit 0 set (changed | 1) through uy1.U. The
        // changedArg that h receives is not used.
        DateTimeComposables.dateRow(label, date, onDateChange, placeholder, includeClearOption, (ug2) composer, uy1.U(changed | 1), defaults);
        return o66.a;
    }
}
