/*
 * Holds static entry points for dialogs: alertDialog passes every argument, in the same order,
 * straight to ef1.a, and PermissionDialog reorders its arguments into
 * ScanLauncher.PermissionDialog's order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The real material3 AlertDialog (ef1.a) under another holder name. */
public final class Dialogs {
    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private Dialogs() {
    }

    public static void alertDialog(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, androidx.compose.ui.graphics.Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, androidx.compose.ui.window.DialogProperties properties, Composer composer,
            int changed, int defaults) {
        ef1.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, properties, composer, changed, defaults);
    }

    /** The camera permission's dialog (ScanLauncher.PermissionDialog): onConfirm gets whether the permission was granted. */
    public static void PermissionDialog(int changed, Action onDismiss, Callback onConfirm, Composer composer, String title, String message) {
        // The caller's changed flags are not passed on: ScanLauncher.PermissionDialog gets 0, with
        // title and message moved first and the composer last but one.
        ScanLauncher.PermissionDialog(title, message, onDismiss, onConfirm, composer, 0);
    }
}
