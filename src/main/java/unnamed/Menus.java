/*
 * Passes every argument through unchanged to MenuComposables.dropdown, which trims the changed and
 * defaults masks before calling AppDropdownMenu. The scroll state, properties and shape arrive as
 * Object and are cast there.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The real material3 DropdownMenu (MenuComposables.dropdown) under another holder name. */
public final class Menus {
    private Menus() {
    }

    public static void DropdownMenu(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, long offset, Object scrollState,
                                    Object properties, Object shape, long containerColor, float tonalElevation,
                                    kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // A wrong type among the Object arguments fails at dropdown's casts.
        MenuComposables.dropdown(expanded, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content,
                composer, changed, defaults);
    }
}
