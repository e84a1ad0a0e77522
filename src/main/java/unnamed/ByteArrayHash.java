/*
 * Treats a subclass's byte array as a hash value: equality compares the bytes, hashCode packs the
 * leading bytes into an int, and toString prints lowercase hex. Every method casts this to
 * ByteArrayBacking, so instances must also be of that type.
 */
package unnamed;

public abstract class ByteArrayHash {
    public static final char[] HEX_DIGITS;

    static {
        // Lookup table from a nibble value 0 to 15 to its hex character.
        char[] digits = new char[16];
        for (int i = 0; i < 16; i++) {
            digits[i] = "0123456789abcdef".charAt(i);
        }
        HEX_DIGITS = digits;
    }

    public ByteArrayHash() {}

    public ByteArrayHash(int i) {}

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ByteArrayHash) {
            ByteArrayHash other = (ByteArrayHash) obj;
            byte[] bytes = ((ByteArrayBacking) this).bytes;
            int bits = bytes.length * 8;
            byte[] otherBytes = ((ByteArrayBacking) other).bytes;
            if (bits == otherBytes.length * 8) {
                int length = otherBytes.length;
                int same;
                if (bytes.length == length) {
                    // constant-time comparison
                    same = 1;
                    // Every byte pair is visited even after a mismatch, and the flag can only drop
                    // from 1 to 0.
                    for (int i = 0; i < bytes.length; i++) {
                        same &= bytes[i] == otherBytes[i] ? 1 : 0;
                    }
                } else {
                    same = 0;
                }
                if (same != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        byte[] bytes = ((ByteArrayBacking) this).bytes;
        if (bytes.length * 8 >= 32) {
            int length = bytes.length;
            if (length >= 4) {
                // The first four bytes are read little-endian: bytes 01 02 03 04 give 0x04030201,
                // and any later bytes are ignored.
                int b0 = bytes[0] & 255;
                int b1 = bytes[1] & 255;
                int b2 = bytes[2] & 255;
                return (bytes[3] & 255) << 24 | (b0 | b1 << 8 | b2 << 16);
            }
            CheckHelper.fail(StringFormatter.format("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", length));
            return 0;
        }
        // Shorter arrays are packed the same way, so bytes 0A 0B give 0x0B0A.
        int result = bytes[0] & 255;
        for (int i = 1; i < bytes.length; i++) {
            result |= (bytes[i] & 255) << i * 8;
        }
        return result;
    }

    @Override
    public final String toString() {
        byte[] bytes = ((ByteArrayBacking) this).bytes;
        int length = bytes.length;
        StringBuilder sb = new StringBuilder(length + length);
        for (byte b : bytes) {
            // Each byte becomes two characters, high nibble first: -1 masks to 255 and prints ff,
            // while 10 prints 0a.
            int i = b & 255;
            char[] digits = HEX_DIGITS;
            sb.append(digits[i >> 4 & 15]).append(digits[i & 15]);
        }
        return sb.toString();
    }
}
