package unnamed;

/** The density of the composition (the real LocalDensity). */
public final class PlatformDensityLocals {
    public static final CompositionLocalKey h = new CompositionLocalKey(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());

    /** The real LocalHapticFeedback. */
    public static final CompositionLocalKey l = new CompositionLocalKey(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback());

    private PlatformDensityLocals() {
    }
}
