/*
 * Short-named entry points that forward to DateTimeParts. Neither passes the caller's changed or
 * defaults flags on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The modal bottom sheet under its short name: f remembers its state, a shows it (DateTimeParts.sheetState, bottomSheet). */
public final class ModalBottomSheets {
    private ModalBottomSheets() {
    }

    public static SheetStateHolder f(int changed, int defaults, Composer composer) {
        // The changed and defaults arguments are dropped, and sheetState always gets 0.
        return DateTimeParts.sheetState(composer, 0);
    }

    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Modifier modifier, SheetStateHolder sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, androidx.compose.ui.graphics.Shape shape, long containerColor, long contentColor,
            long scrimColor, Object dragHandle, Object contentWindowInsets,
            androidx.compose.material3.ModalBottomSheetProperties properties, Object content, Composer composer, int changed) {
        // Every sheet argument goes through in order, but both flag arguments are 0 whatever
        // changed holds, and the content arrives as Object.
        DateTimeParts.bottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor,
                contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, 0, 0);
    }
}
