/*
 * Wraps one Alignment.Horizontal so it can be passed where HorizontalAlignment, HorizontalAlign or
 * v40 is expected, forwarding align, equality, hash and text to it.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** Holds a real Alignment.Horizontal under the names the files give it. */
public final class HorizontalAlignmentAdapter implements HorizontalAlignment, HorizontalAlign, v40 {
    public final Alignment.Horizontal alignment;

    public HorizontalAlignmentAdapter(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another adapter whose wrapped alignment is equal; a bare
        // Alignment.Horizontal never matches.
        return other instanceof HorizontalAlignmentAdapter && ((HorizontalAlignmentAdapter) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares the wrapped alignments.
        return alignment.hashCode();
    }

    @Override
    public String toString() {
        return alignment.toString();
    }
}
