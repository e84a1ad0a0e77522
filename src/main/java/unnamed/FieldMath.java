package unnamed;

import org.bouncycastle.math.ec.rfc7748.X25519Field;
import org.bouncycastle.util.Pack;

/**
 * Arithmetic in the field of 2^255 - 19 on ten 25/26-bit limbs: bouncycastle's X25519Field under
 * the names and argument orders X25519Cipher calls, and the 128-bit halves it encodes and decodes.
 */
public final class FieldMath {
    private static final int M25 = 0x01FFFFFF;
    private static final int M26 = 0x03FFFFFF;

    private FieldMath() {
    }

    public static void add(int[] x, int[] y, int[] z) {
        X25519Field.add(x, y, z);
    }

    /** sum = x + y, diff = x - y. */
    public static void addSub(int[] x, int[] y, int[] sum, int[] diff) {
        X25519Field.apm(x, y, sum, diff);
    }

    /** z = the element at xOff of x where cond is -1; unchanged where it is 0. */
    public static void condMove(int cond, int xOff, int[] x, int[] z) {
        X25519Field.cmov(cond, x, xOff, z, 0);
    }

    public static void condNegate(int[] z, int negate) {
        X25519Field.cnegate(negate, z);
    }

    public static void condSwap(int swap, int[] a, int[] b) {
        X25519Field.cswap(swap, a, b);
    }

    public static void copy(int xOff, int zOff, int[] x, int[] z) {
        X25519Field.copy(x, xOff, z, zOff);
    }

    /** Decodes 16 little-endian bytes of x from xOff into the five limbs of z from zOff. */
    public static void decode(int xOff, int zOff, byte[] x, int[] z) {
        int t0 = Pack.littleEndianToInt(x, xOff), t1 = Pack.littleEndianToInt(x, xOff + 4);
        int t2 = Pack.littleEndianToInt(x, xOff + 8), t3 = Pack.littleEndianToInt(x, xOff + 12);
        z[zOff] = t0 & M26;
        z[zOff + 1] = ((t1 << 6) | (t0 >>> 26)) & M26;
        z[zOff + 2] = ((t2 << 12) | (t1 >>> 20)) & M25;
        z[zOff + 3] = ((t3 << 19) | (t2 >>> 13)) & M26;
        z[zOff + 4] = t3 >>> 7;
    }

    /** Encodes the five limbs of x from xOff as 16 little-endian bytes of z from zOff. */
    public static void encode(int xOff, int zOff, byte[] z, int[] x) {
        int x0 = x[xOff], x1 = x[xOff + 1], x2 = x[xOff + 2], x3 = x[xOff + 3], x4 = x[xOff + 4];
        Pack.intToLittleEndian(x0 | (x1 << 26), z, zOff);
        Pack.intToLittleEndian((x1 >>> 6) | (x2 << 20), z, zOff + 4);
        Pack.intToLittleEndian((x2 >>> 12) | (x3 << 13), z, zOff + 8);
        Pack.intToLittleEndian((x3 >>> 19) | (x4 << 7), z, zOff + 12);
    }

    public static void invert(int[] x, int[] z) {
        X25519Field.inv(x, z);
    }

    /** -1 when x is zero, else 0. */
    public static int isZero(int[] x) {
        return X25519Field.isZero(x);
    }

    public static void mul(int[] x, int[] y, int[] z) {
        X25519Field.mul(x, y, z);
    }

    /** z = x * (A + 2) / 4, A = 486662 being the Montgomery curve's coefficient. */
    public static void mulA24(int[] x, int[] z) {
        X25519Field.mul(x, 121666, z);
    }

    public static void normalize(int[] z) {
        X25519Field.normalize(z);
    }

    public static void setOne(int[] z) {
        X25519Field.one(z);
    }

    public static void square(int[] x, int[] z) {
        X25519Field.sqr(x, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        X25519Field.sub(x, y, z);
    }
}
