package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The real material3 Icon of a vector image (IconViews) under the name the chat card row calls. */
public final class IconDisplays {
    private IconDisplays() {
    }

    public static void show(Arrangement2 icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                            int defaults) {
        IconViews.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
