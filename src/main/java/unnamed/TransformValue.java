package unnamed;

/** An integer offset (the real IntOffset) as its packed value: x in the high 32 bits, y in the low. */
public final class TransformValue {
    public final long packed;

    public TransformValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransformValue && ((TransformValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
