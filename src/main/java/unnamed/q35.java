package unnamed;

/** CapabilityProbeScheduler's companion object. */
public final class q35 {
}
