/*
 * Wraps bouncycastle's Pack for little-endian packing: t writes an int, z writes a long and y
 * reads a long, each at the given byte offset.
 */
package unnamed;

import org.bouncycastle.util.Pack;

/** bouncycastle's little-endian packing under the calls Argon2's code makes. */
public final class LittleEndian {

    private LittleEndian() {
    }

    public static void t(byte[] out, int value, int offset) {
        Pack.intToLittleEndian(value, out, offset);
    }

    public static long y(int offset, byte[] in) {
        return Pack.littleEndianToLong(in, offset);
    }

    public static void z(long value, byte[] out, int offset) {
        Pack.longToLittleEndian(value, out, offset);
    }
}
