package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A spaced arrangement's alignment by a given horizontal alignment (kind 2, the
 * sign-in form's row of links): (size, layoutDirection) to the alignment's offset, as SpacingAlign is for Start.
 */
public final class p51 implements kotlin.jvm.functions.Function2<Integer, LayoutDirection, Integer> {
    private final Alignment.Horizontal alignment;
    private final byte kind;

    public p51(v40 alignment, byte kind) {
        this.alignment = (Alignment.Horizontal) alignment;
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        if (kind != 2) {
            throw new IllegalStateException("p51 kind " + kind);
        }
        return alignment.align(0, size, layoutDirection);
    }
}
