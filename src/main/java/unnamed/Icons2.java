package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The real material3 Icon of a vector image (IconViews) under another holder name. */
public final class Icons2 {
    private Icons2() {
    }

    public static void Icon(Arrangement2 icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                            int defaults) {
        IconViews.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
