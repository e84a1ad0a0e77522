package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * The alignment that a spaced arrangement gives its children when they don't fill the space:
 * (size, layoutDirection) to the offset of the real Alignment.Start. The files make it with kind 2.
 */
public final class SpacingAlignment implements Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }
}
