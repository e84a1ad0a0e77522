package unnamed;

import androidx.compose.ui.Modifier;

/** Padding modifiers (Paddings) under another name. */
public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    /** Horizontal and vertical padding; defaults masks the ones left out (1 horizontal, 2 vertical). */
    public static ModifierAdapter paddingXY(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, defaults);
    }
}
