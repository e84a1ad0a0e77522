/*
 * A value wrapper around one byte. Equality and hashing use only that byte, and toString prints it
 * as an int. The constructor narrows its int argument, so inputs that differ by 256 compare equal;
 * e.g. 1 and 257 both store 1.
 */
package unnamed;

public final class AudioRestrictionMode {

    public final byte value;

    public AudioRestrictionMode(int value) {
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AudioRestrictionMode && value == ((AudioRestrictionMode) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "AudioRestrictionMode(value=" + (int) value + ")";
    }
}
