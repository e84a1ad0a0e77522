package unnamed;

import java.time.LocalDate;

/** One notice of the daily schedule: its key, its day, its texts, its kind and the record it is about. */
public final class ScheduleItem {
    public final String id;
    public final LocalDate date;
    public final String summary;
    public final String detail;
    public final String type;
    public final long targetId;

    public ScheduleItem(String id, LocalDate date, String summary, String detail, String type, long targetId) {
        this.id = id;
        this.date = date;
        this.summary = summary;
        this.detail = detail;
        this.type = type;
        this.targetId = targetId;
    }
}
