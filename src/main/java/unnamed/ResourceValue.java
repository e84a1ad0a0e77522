/*
 * Wraps one raw Color value as a Path2 whose toBrush returns a solid brush made once by
 * ColorJoins.solid in the constructor. Equality and hashing use only the raw colour.
 */
package unnamed;

/** A brush of one colour (the real SolidColor); color is its raw Color value. */
public class ResourceValue implements Path2 {
    public final long color;
    public final androidx.compose.ui.graphics.SolidColor brush;

    public ResourceValue(long color) {
        this.color = color;
        this.brush = ColorJoins.solid(color);
    }

    @Override
    public androidx.compose.ui.graphics.Brush toBrush() {
        return brush;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceValue && ((ResourceValue) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public String toString() {
        return brush.toString();
    }
}
