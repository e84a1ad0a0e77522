package unnamed;

/** Whether the Health Connect provider can be used, as HealthConnectDataSource reports it. */
public enum AvailabilityStatus {
    AVAILABLE,
    NEEDS_UPDATE,
    UNAVAILABLE
}
