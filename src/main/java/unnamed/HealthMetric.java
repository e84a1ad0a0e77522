package unnamed;

/** A health metric as the health list reads it: its id and English name (HealthMetrics). */
public final class HealthMetric {
    public final String key;
    public final String englishName;

    public HealthMetric(String key, String englishName) {
        this.key = key;
        this.englishName = englishName;
    }
}
