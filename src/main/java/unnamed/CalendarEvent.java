package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * One calendar instance as CalendarEventReader reads it. For an all-day event start and end are
 * the midnights around it and endDate is its last day; for a timed event endDate is null.
 */
public final class CalendarEvent {
    public final String title;
    public final LocalDateTime start;
    public final LocalDateTime end;
    public final boolean allDay;
    public final LocalDate endDate;
    public final String location;

    public CalendarEvent(String title, LocalDateTime start, LocalDateTime end, boolean allDay, LocalDate endDate,
            String location) {
        this.title = title;
        this.start = start;
        this.end = end;
        this.allDay = allDay;
        this.endDate = endDate;
        this.location = location;
    }
}
