package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The real material3 DropdownMenu (AppKit's AppDropdownMenu) under the holder name the files call. */
public final class MenuComposables {
    private MenuComposables() {
    }

    /**
     * expanded, onDismiss, modifier, offset, scroll state, popup properties, shape, container colour,
     * tonal elevation, content; the masks keep DropdownMenu's positions (its shadow elevation and
     * border, always left out, stand between the tonal elevation and the content).
     */
    public static void dropdown(boolean expanded, Function0 onDismiss, Modifier modifier, long offset, Object scrollState,
                                Object properties, Object shape, long containerColor, float tonalElevation, Function3 content,
                                Composer composer, int changed, int defaults) {
        AppKitKt.AppDropdownMenu(expanded, onDismiss, modifier, offset, (androidx.compose.foundation.ScrollState) scrollState,
                (androidx.compose.ui.window.PopupProperties) properties, (androidx.compose.ui.graphics.Shape) shape, containerColor,
                tonalElevation, content, composer, changed & 0x0FFFFFFF, defaults & 0x1FF);
    }
}
