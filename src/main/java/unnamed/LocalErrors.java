package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * The real compose-ui composition locals (density, layout direction, font family resolver, view
 * configuration, haptic feedback) under the names the files read, and the error for a local that
 * nothing provides.
 */
public final class LocalErrors {
    public static final CompositionLocalKey density = new CompositionLocalKey(CompositionLocalsKt.getLocalDensity());
    public static final CompositionLocalKey DENSITY = density;
    public static final CompositionLocalKey localDensity = density;
    public static final CompositionLocalKey h = density;
    public static final CompositionLocalKey saver = density;
    public static final CompositionLocalKey layoutDirection = new CompositionLocalKey(CompositionLocalsKt.getLocalLayoutDirection());
    public static final CompositionLocalKey fontResolver = new CompositionLocalKey(CompositionLocalsKt.getLocalFontFamilyResolver());
    public static final CompositionLocalKey viewConfiguration = new CompositionLocalKey(CompositionLocalsKt.getLocalViewConfiguration());
    public static final CompositionLocalKey localTapFeedback = new CompositionLocalKey(CompositionLocalsKt.getLocalHapticFeedback());

    private LocalErrors() {
    }

    /** Throws: "CompositionLocal name not present". */
    public static void fail(String name) {
        CompositionLocals.noLocalProvidedFor(name);
    }
}
