package unnamed;

/** CapabilityProbeScheduler's companion object. */
public final class CapabilityProbeSchedulerCompanion {
}
