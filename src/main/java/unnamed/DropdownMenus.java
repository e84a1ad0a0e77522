/*
 * Forwards every argument of a, unchanged and in the same order, to MenuComposables.dropdown, so
 * this short name and the dropdown behave alike.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The real DropdownMenu (MenuComposables.dropdown) under its short name. */
public final class DropdownMenus {
    /**
     * Private, so the class serves only as a holder for its static method.
     */
    private DropdownMenus() {
    }

    public static void a(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        MenuComposables.dropdown(expanded, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
                content, composer, changed, defaults);
    }
}
