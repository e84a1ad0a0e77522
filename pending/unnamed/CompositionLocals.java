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
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider((byte) 10);
        // LocalDensityScale is the only key built with 0 as the second argument. The other
        // LocalKey instances use 1.
        byte b = 0;
        LocalDensityScale = new LocalKey(defaultValueProvider, b);
        DefaultValueProvider defaultValueProvider2 = new DefaultValueProvider((byte) 11);
        byte b2 = 1;
        LocalLayoutDirection = new LocalKey(defaultValueProvider2, b2);
        LocalDefaults localDefaults = new LocalDefaults((byte) 8);
        LocalTextStyle = new StaticLocalKey(localDefaults);
        DefaultValueProvider defaultValueProvider3 = new DefaultValueProvider((byte) 12);
        LocalAlpha = new LocalKey(defaultValueProvider3, b2);
        DefaultValueProvider defaultValueProvider4 = new DefaultValueProvider((byte) 13);
        LocalClock = new LocalKey(defaultValueProvider4, b2);
        DefaultValueProvider defaultValueProvider5 = new DefaultValueProvider((byte) 14);
        LocalHapticFeedback = new LocalKey(defaultValueProvider5, b2);
    }

    /**
     * Always throws. For example, passing "LocalClock" gives the message "CompositionLocal
     * LocalClock not present".
     */
    public static final void noLocalProvidedFor(String description) {
        throw new IllegalStateException(("CompositionLocal " + description + " not present").toString());
    }
}
