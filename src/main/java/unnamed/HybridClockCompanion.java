package unnamed;

/** HybridClock's companion object. */
public final class HybridClockCompanion {
}
