/*
 * Switch shows a dropdown menu, not a toggle: every argument, from the expanded flag and dismiss
 * callback to offset, colour and elevation, goes unchanged to MenuComposables.dropdown.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The material3 dropdown menu under this name (MenuComposables.dropdown). */
public final class SwitchHelper {
    private SwitchHelper() {
    }

    /**
     * changed and defaults are passed through as given, so the caller's change and
     * default-argument bits reach the dropdown as it set them.
     */
    public static void Switch(boolean expanded, Function0 onDismiss, Modifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, Function3 content, Composer composer, int changed, int defaults) {
        MenuComposables.dropdown(expanded, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content,
                composer, changed, defaults);
    }
}
