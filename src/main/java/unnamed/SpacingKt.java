/*
 * Static padding and clip helpers that forward every call unchanged to ks and return its
 * ModifierAdapter.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The real padding and clip modifiers under the names the files call (ks). */
public final class SpacingKt {
    private SpacingKt() {
    }

    public static ModifierAdapter padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    /**
     * horizontal, vertical and defaults go to ks.G in that order; nothing here checks their
     * values.
     */
    public static ModifierAdapter paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ks.G(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter clip(Modifier modifier, Shape shape) {
        return ks.o(modifier, shape);
    }

}
