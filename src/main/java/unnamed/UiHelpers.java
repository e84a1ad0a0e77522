package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The app's confirm dialog (AppKit's ConfirmDialog) under the holder name the files call. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** title, message, confirm label, onConfirm, onDismiss, destructive, busy, dismiss label. */
    public static void ConfirmDialog(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss,
                                     boolean destructive, boolean busy, String dismissLabel, Composer composer, int changed, int defaults) {
        AppKitKt.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, destructive, busy, dismissLabel, composer, changed,
                defaults);
    }
}
