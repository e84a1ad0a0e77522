/*
 * Immutable pair of float coordinates with value equality, passed to SealedResult as variant 3.
 */
package unnamed;

public final class FloatPoint extends SealedResult {

    public final float x;
    public final float y;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FloatPoint)) return false;
        FloatPoint that = (FloatPoint) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.x, that.x) != 0) return false;
        return Float.compare(this.y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x);
        // Example: with x hashing to a and y hashing to b, the result is a*31+b.
        return result * 31 + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "" + this.x + "" + this.y + ")";
    }

    public FloatPoint(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
