package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The real AlertDialog (DateTimeParts.alertDialog) under its short name: onDismissRequest, confirm
 * button, modifier, dismiss button, title, text, shape, container, icon, title and text colours,
 * properties; defaults keeps AlertDialog's positions.
 */
public final class ef1 {
    private ef1() {
    }

    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, androidx.compose.ui.graphics.Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, androidx.compose.ui.window.DialogProperties properties, Composer composer,
            int changed, int defaults) {
        DateTimeParts.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, defaults, composer, 0, 0);
    }

    /** The menu icon (the real Icons.Outlined.Menu). */
    public static su2 h() {
        return new su2(androidx.compose.material.icons.outlined.MenuKt.getMenu(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** The declined mark (the real Icons.Outlined.Cancel). */
    public static su2 i() {
        return new su2(androidx.compose.material.icons.outlined.CancelKt.getCancel(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
