package unnamed;

/** The density of the composition (the real LocalDensity). */
public final class PlatformDensityLocals {
    public static final fq1 h = new fq1(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());

    /** The real LocalHapticFeedback. */
    public static final fq1 l = new fq1(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback());

    private PlatformDensityLocals() {
    }
}
