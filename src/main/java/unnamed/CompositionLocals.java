package unnamed;

/**
 * Composition-local keys, each created with its own default-value provider; b, LOCAL_CONFIGURATION
 * and LocalWindowInfo are the real LocalContext, LocalConfiguration and LocalWindowInfo.
 */
public abstract class CompositionLocals {
    public static final StaticLocal b =
            new StaticLocal(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
    public static final StaticLocal LOCAL_CONFIGURATION =
            new StaticLocal(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
    public static final StaticLocal LocalWindowInfo =
            new StaticLocal(androidx.compose.ui.platform.CompositionLocalsKt.getLocalWindowInfo());
    public static final StaticLocalKey LocalTextStyle;
    public static final LocalKey LocalAlpha;
    public static final LocalKey LocalLayoutDirection;
    public static final LocalKey LocalDensityScale;
    public static final LocalKey LocalClock;
    public static final LocalKey LocalHapticFeedback;

    static {
        // These are the locals the Compose view provides (their defaults name them: LocalConfiguration,
        // LocalContext, LocalImageVectorCache, LocalResourceIdCache, LocalSavedStateRegistryOwner, LocalView), so they are the
        // real ones.
        LocalDensityScale = new LocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        LocalLayoutDirection = new LocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        // The one static local of that file left is the real LocalSavedStateRegistryOwner.
        LocalTextStyle = new StaticLocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner());
        LocalAlpha = new LocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalImageVectorCache());
        LocalClock = new LocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResourceIdCache());
        LocalHapticFeedback = new LocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
    }

    /**
     * Always throws. For example, passing "LocalClock" gives the message "CompositionLocal
     * LocalClock not present".
     */
    public static final void noLocalProvidedFor(String description) {
        throw new IllegalStateException(("CompositionLocal " + description + " not present").toString());
    }
}
