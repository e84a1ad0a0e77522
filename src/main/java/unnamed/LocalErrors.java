package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * The real compose-ui composition locals (density, layout direction, font family resolver, view
 * configuration, haptic feedback) under the names the files read, and the error for a local that
 * nothing provides.
 */
public final class LocalErrors {
    public static final fq1 density = new fq1(CompositionLocalsKt.getLocalDensity());
    public static final fq1 DENSITY = density;
    public static final fq1 localDensity = density;
    public static final fq1 h = density;
    public static final fq1 saver = density;
    public static final fq1 layoutDirection = new fq1(CompositionLocalsKt.getLocalLayoutDirection());
    public static final fq1 fontResolver = new fq1(CompositionLocalsKt.getLocalFontFamilyResolver());
    public static final fq1 viewConfiguration = new fq1(CompositionLocalsKt.getLocalViewConfiguration());
    public static final fq1 localTapFeedback = new fq1(CompositionLocalsKt.getLocalHapticFeedback());

    private LocalErrors() {
    }

    /** Throws: "CompositionLocal name not present". */
    public static void fail(String name) {
        CompositionLocals.noLocalProvidedFor(name);
    }
}
