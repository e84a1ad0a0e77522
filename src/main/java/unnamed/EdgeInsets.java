/*
 * Immutable four-sided integer insets that convert to and from android.graphics.Insets and share
 * one EMPTY instance for the all-zero case through the of factory.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {

    public static final EdgeInsets EMPTY =
            new EdgeInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes each side's larger value separately: max of (4,0,2,0) and (1,3,2,0) is (4,3,2,0).
     */
    public static EdgeInsets max(EdgeInsets a, EdgeInsets b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom)
        );
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // OR-ing the four sides gives zero only when every side is zero, since any nonzero value,
        // negative or positive, sets a bit; of(0,0,0,0) returns EMPTY and of(-1,0,0,0) a new
        // object.
        return (left | top | right | bottom) == 0
                ? EMPTY
                : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(
                left,
                top,
                right,
                bottom
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EdgeInsets insets = (EdgeInsets) o;
        return bottom == insets.bottom &&
                left == insets.left &&
                right == insets.right &&
                top == insets.top;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over left, top, right and bottom, consistent with equals, which
        // compares the same four fields.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }
}
