/*
 * Uninstantiable holder; canvas passes its four arguments, unchanged and in the same order, to
 * ok3.e.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The Canvas composable under this name (ok3.e). */
public final class CanvasDrawing {
    private CanvasDrawing() {
    }

    public static void canvas(int changed, Function1 onDraw, androidx.compose.runtime.Composer composer, Modifier modifier) {
        ok3.e(changed, onDraw, composer, modifier);
    }
}
