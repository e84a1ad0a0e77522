package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The app's confirm dialog under a short name (UiHelpers). */
public final class u22 {
    private u22() {
    }

    public static void e(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss, boolean destructive,
                         boolean busy, String dismissLabel, Composer composer, int changed, int defaults) {
        UiHelpers.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, destructive, busy, dismissLabel, composer, changed,
                defaults);
    }
}
