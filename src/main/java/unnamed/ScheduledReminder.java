package unnamed;

import java.time.LocalDate;

/** A reminder as the daily notices see it: its first day (anchor) and how it repeats. */
public final class ScheduledReminder {
    public final long id;
    public final String title;
    public final LocalDate anchor;
    public final Recurrence repeat;

    public ScheduledReminder(long id, String title, LocalDate anchor, Recurrence repeat) {
        this.id = id;
        this.title = title;
        this.anchor = anchor;
        this.repeat = repeat;
    }
}
