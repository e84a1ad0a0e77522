/*
 * Offers three names, icon, show and draw, for one call: each passes its arguments unchanged to
 * IconViews.icon, which draws through AppKit's AppIcon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The real material3 Icon of a vector image under another name (IconViews). */
public final class IconView {
    private IconView() {
    }

    /**
     * tint is a raw colour value, and composer, changed and defaults go through untouched, so
     * callers must supply what IconViews.icon expects.
     */
    public static void icon(Arrangement2 icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                          int defaults) {
        IconViews.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void show(Arrangement2 icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                            int defaults) {
        IconViews.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void draw(Arrangement2 icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                            int defaults) {
        IconViews.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
