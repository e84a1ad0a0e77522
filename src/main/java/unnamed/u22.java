package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The app's confirm dialog and the real rememberSaveable under a short name (UiHelpers). */
public final class u22 {
    private u22() {
    }

    public static void e(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss, boolean destructive,
                         boolean busy, String dismissLabel, Composer composer, int changed, int defaults) {
        UiHelpers.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, destructive, busy, dismissLabel, composer, changed,
                defaults);
    }

    /** rememberSaveable(inputs, init). */
    /** The real painterResource of the drawable id. */
    public static androidx.compose.ui.graphics.painter.Painter v0(int id, int changed, Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Object A0(Object[] inputs, Function0 init, Composer composer, int changed) {
        return UiHelpers.rememberSaveable(inputs, init, composer, changed);
    }

    /** rememberSaveable(inputs, saver, init). */
    public static Object C0(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, Function0 init, Composer composer, int changed) {
        return UiHelpers.rememberSaveable(inputs, saver, init, composer, changed);
    }

    /** The real rememberInfiniteTransition under its label. */
    public static androidx.compose.animation.core.InfiniteTransition z0(String label, Composer composer, int changed) {
        return ChatJoins.infiniteTransition(label, composer, 0);
    }

    /** The real animateFloat of an infinite transition (ChatJoins.animateFloat), its state as W. */
    public static InfiniteValue B(androidx.compose.animation.core.InfiniteTransition transition, float initialValue, float targetValue,
            androidx.compose.animation.core.InfiniteRepeatableSpec spec, String label, Composer composer, int changed, int defaults) {
        return ChatJoins.animateFloat(transition, initialValue, targetValue, spec, label, composer, 0);
    }
}
