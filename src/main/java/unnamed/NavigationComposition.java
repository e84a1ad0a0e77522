package unnamed;

/** The app's components (CoroutineLauncher's AppKit joins) under the short names the settings' update section calls. */
public final class NavigationComposition {
    private NavigationComposition() {
    }

    /** A section card around content. */
    public static void m(androidx.compose.ui.Modifier modifier, LambdaHolder content, ug2 composer, int changed, int defaults) {
        CoroutineLauncher.section(modifier, content, composer, changed, defaults);
    }

    /** A list row: title, subtitle, icon, value, title colour, chevron, click. */
    public static void r(String title, String subtitle, Arrangement2 icon, String value, Object titleColor, boolean showChevron,
                         Action onClick, androidx.compose.ui.Modifier modifier, Object leading, Object trailing, ug2 composer,
                         int changed, int defaults) {
        CoroutineLauncher.listRow(title, subtitle, icon, value, titleColor, showChevron, onClick, modifier, leading, trailing,
                composer, changed, defaults);
    }

    /** A button: text, click, modifier, secondary, enabled, icon, destructive. */
    public static void y(String text, Action onClick, androidx.compose.ui.Modifier modifier, boolean secondary, boolean enabled,
                         Arrangement2 icon, boolean destructive, ug2 composer, int changed, int defaults) {
        CoroutineLauncher.button(text, onClick, modifier, secondary, enabled, icon, destructive, composer, changed, defaults);
    }
}
