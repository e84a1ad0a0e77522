/*
 * Forwards the app's button and divider to CoroutineLauncher, which hands them on to the AppKit
 * composables.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The app's button and divider (CoroutineLauncher's) under this name. */
public final class Controls {
    private Controls() {
    }

    /**
     * Every argument passes through unchanged, Compose's changed and defaults masks included, so
     * callers give the masks in PrimaryButton's order.
     */
    public static void button(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean secondary, boolean enabled,
                              Arrangement2 icon, boolean destructive, Composer composer, int changed, int defaults) {
        CoroutineLauncher.button(text, onClick, modifier, secondary, enabled, icon, destructive, composer, changed, defaults);
    }

    public static void divider(Modifier modifier, float indent, Composer composer, int changed, int defaults) {
        CoroutineLauncher.divider(modifier, indent, composer, changed, defaults);
    }
}
