/*
 * Packs a two-float offset into one long, with x in the high 32 bits and y in the low 32 bits as
 * raw float bits. Equality, hashing and text all work on that long.
 */
package unnamed;

public final class DpOffset {

    public final long packedValue;

    public DpOffset(long offset) {
        this.packedValue = offset;
    }

    public static final float getX(long offset) {
        // Example: a packed value of (0x3F800000L << 32) | 0x40000000L yields x = 1.0f and y =
        // 2.0f.
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static final float getY(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    public static String toString(long offset) {
        // Packed bits of the unspecified offset
        if (offset == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        float x = getX(offset);
        float y = getY(offset);
        return StringConcat.concat("(", FloatFormatter.format(x), ", ", FloatFormatter.format(y), ")");
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares raw bits, so two offsets are equal only when every packed bit matches.
        return other instanceof DpOffset && this.packedValue == ((DpOffset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
