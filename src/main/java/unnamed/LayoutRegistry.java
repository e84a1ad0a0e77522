/*
 * Holds no state: its icon method passes every argument unchanged to IconViews.icon, so a call
 * made through this holder and one made directly draw the same icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The icon composable (IconViews.icon) under another holder name. */
public final class LayoutRegistry {
    private LayoutRegistry() {
    }

    public static void icon(Arrangement2 icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconViews.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
