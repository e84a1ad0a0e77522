/*
 * Wraps one long holding two packed floats, with Center packed from 0.5 and 0.5. equals and
 * hashCode depend only on packedValue. The static equalsPacked and toString forms compare or print
 * a raw long without creating a wrapper, and the instance toString calls the static one.
 */
package unnamed;

public final class TransformOrigin {

    public static final int Unspecified = 0;
    public static final long Center = ComposeUtils.packFloats(0.5f, 0.5f);

    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static String toString(long packedValue) {
        return HashUtils.format(packedValue, "TransformOrigin(packedValue=", ")");
    }

    @java.lang.Override
    public String toString() {
        return toString(packedValue);
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (!(other instanceof TransformOrigin)) return false;
        return packedValue == ((TransformOrigin)other).packedValue;
    }

    @java.lang.Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
