package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A column's horizontal alignment: start, center or end (a markdown table column's, as its
 * separator row gives it), aligning as the real Alignment.Start, CenterHorizontally or End.
 */
public enum ColumnAlignment implements Alignment.Horizontal {
    START(Alignment.Companion.getStart()),
    CENTER(Alignment.Companion.getCenterHorizontally()),
    END(Alignment.Companion.getEnd());

    private final Alignment.Horizontal alignment;

    ColumnAlignment(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }
}
