package unnamed;

/** One health metric a record can hold, by its id (HealthMetrics). */
public final class MeasurementType {
    public final String id;

    public MeasurementType(String id) {
        this.id = id;
    }
}
