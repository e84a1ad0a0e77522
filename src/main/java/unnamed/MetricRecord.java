package unnamed;

import java.time.LocalDateTime;

/** One health reading as the summaries read it: its metric, local time, value and second value (diastolic). */
public final class MetricRecord {
    public final String type;
    public final LocalDateTime time;
    public final double value;
    public final Number secondary;

    public MetricRecord(String type, LocalDateTime time, double value, Number secondary) {
        this.type = type;
        this.time = time;
        this.value = value;
        this.secondary = secondary;
    }
}
