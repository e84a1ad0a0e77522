/*
 * Wraps a Compose Alignment.Vertical so that one object serves as VerticalAlignment, VerticalAlign
 * and w40, passing align straight to the held alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Holds a real Alignment.Vertical under the names the files give it. */
public final class VerticalAlignmentAdapter implements VerticalAlignment, VerticalAlign, w40 {
    public final Alignment.Vertical alignment;

    public VerticalAlignmentAdapter(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }

    /**
     * Two adapters are equal when their held alignments are equal, and hashCode uses that
     * alignment's hash, so equal adapters hash alike.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignmentAdapter && ((VerticalAlignmentAdapter) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public String toString() {
        return alignment.toString();
    }
}
