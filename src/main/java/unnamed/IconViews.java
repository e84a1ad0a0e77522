package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The real material3 Icon of a vector image (AppKit's AppIcon): icon, content description, modifier, tint (raw colour). */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(Arrangement2 icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                            int defaults) {
        AppKitKt.AppIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
