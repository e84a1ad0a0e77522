/*
 * Implements X25519 key agreement on 32-byte little-endian values and a sealed-box format on top
 * of it. seal picks a one-time key pair and random nonce, and encrypt derives an AES-256-GCM key
 * from the shared secret through Crypto.deriveKey, emitting version byte 1, the sender's public
 * key, the nonce and the ciphertext; decrypt reverses this with the receiver's secret key.
 * scalarBaseMult uses a fixed-base comb table built once under LayoutBuilder.lock, and
 * sharedSecret runs a Montgomery ladder.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class X25519Cipher {
    /**
     * Source of the bytes for every secret key generateKeyPair makes and every nonce seal makes.
     */
    public static final SecureRandom random = new SecureRandom();

    /**
     * Takes exactly 32 bytes of data and returns 1 + 32 + 12 + 48 = 93 bytes, the 48 being 32
     * bytes of ciphertext plus GCM's 16-byte tag; 93 is the only length decrypt accepts. A nonce
     * must never repeat under the same derived key.
     */
    public static byte[] encrypt(byte[] data, CipherParams params,
                                 byte[] secretKey, byte[] nonce, String info)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        if (data.length != 32) {
            Logger2.invalidArgument("同步密钥必须是 32 字节");
            return null;
        }
        // The secret key with the recipient's public key gives the same 32 bytes the recipient
        // gets from its own secret key and the public key placed in the header.
        byte[] shared = sharedSecret(secretKey, params.publicKey);
        byte[] key = Crypto.deriveKey(shared, info, 32, params.salt);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        // version byte, own public key and nonce precede the ciphertext
        byte[] header = ByteArrays.concat(new byte[]{1}, scalarBaseMult(secretKey));
        header = ByteArrays.concat(header, nonce);
        byte[] enc = cipher.doFinal(data);
        return ByteArrays.concat(header, enc);
    }

    /**
     * Each call makes a new key pair and 12 random nonce bytes, so sealing the same data twice
     * gives different output. Setting bit 0x10 of flags replaces info with a fixed string, which
     * decrypt must then be given for the keys to match.
     */
    public static byte[] seal(byte[] data, CipherParams params, String info, int flags)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            BadPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException {
        // Only the U field of the new pair goes on, as encrypt's secret key; encrypt recomputes
        // the public key from it for the header.
        byte[] secretKey = (byte[]) generateKeyPair().U;
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        if ((flags & 0x10) != 0) {
            info = "welneren/link";
        }
        return encrypt(data, params, secretKey, nonce, info);
    }

    /**
     * Returns the 32-byte public key for the first 32 bytes of k: the clamped scalar is multiplied
     * with the Edwards base point through the comb table, checked to lie on the curve, and mapped
     * to a Montgomery u-coordinate.
     */
    public static byte[] scalarBaseMult(byte[] k) {
        byte[] out = new byte[32];
        int[] x1 = new int[10];
        int[] z1 = new int[10];
        byte[] kClamped = new byte[32];
        System.arraycopy(k, 0, kClamped, 0, 32);

        // Clamping clears the three low bits, making the scalar a multiple of 8, then clears bit
        // 255 and sets bit 254; for example a last byte of 0x00 becomes 0x40.
        kClamped[0] &= (byte) 0xf8;
        kClamped[31] &= 0x7f;
        kClamped[31] |= 0x40;

        ScalarState result = new ScalarState((byte) 4);
        // the fixed-base tables are built once on first use
        synchronized (LayoutBuilder.lock) {
            // Checked inside the lock, so a thread arriving mid-build waits and then finds the
            // finished table instead of building it again.
            if (LayoutBuilder.baseTable == null) {
                ExtendedPoint[] points = new ExtendedPoint[96];
                PointTemp temp = new PointTemp();
                temp.temp0 = new int[10];
                temp.temp1 = new int[10];
                int[] bx = new int[10];
                int[] by = new int[10];
                int[] baseX = LayoutBuilder.baseX;
                FieldMath.copy(0, 0, baseX, bx);
                int[] baseY = LayoutBuilder.baseY;
                FieldMath.copy(0, 0, baseY, by);
                ExtendedPoint first = new ExtendedPoint((byte) 8);
                points[0] = first;
                FieldMath.copy(0, 0, bx, (int[]) first.x);
                FieldMath.copy(0, 0, by, (int[]) first.y);
                FieldMath.setOne((int[]) first.z);
                FieldMath.mul(bx, by, (int[]) first.t);
                ExtendedPoint twice = new ExtendedPoint((byte) 8);
                ExtendedPoint start = points[0];
                LayoutBuilder.pointAdd(start, start, twice, temp);
                // With twice = 2B, each entry adds 2B to the one before, giving the odd multiples
                // B, 3B, …, 31B in points[0..15]; points[16..31] repeat this for the base128
                // point.
                for (int i = 1; i < 16; i++) {
                    LayoutBuilder.pointAdd(points[i - 1], twice, points[i] = new ExtendedPoint((byte) 8), temp);
                }
                int[] b128x = new int[10];
                int[] b128y = new int[10];
                FieldMath.copy(0, 0, LayoutBuilder.base128X, b128x);
                FieldMath.copy(0, 0, LayoutBuilder.base128Y, b128y);
                ExtendedPoint first128 = new ExtendedPoint((byte) 8);
                points[16] = first128;
                FieldMath.copy(0, 0, b128x, (int[]) first128.x);
                FieldMath.copy(0, 0, b128y, (int[]) first128.y);
                FieldMath.setOne((int[]) first128.z);
                FieldMath.mul(b128x, b128y, (int[]) first128.t);
                ExtendedPoint twice128 = new ExtendedPoint((byte) 8);
                ExtendedPoint start128 = points[16];
                LayoutBuilder.pointAdd(start128, start128, twice128, temp);
                for (int i = 1; i < 16; i++) {
                    ExtendedPoint prev = points[i + 15];
                    ExtendedPoint next = new ExtendedPoint((byte) 8);
                    points[16 + i] = next;
                    LayoutBuilder.pointAdd(prev, twice128, next, temp);
                }
                ScalarState acc = new ScalarState((byte) 4);
                FieldMath.copy(0, 0, baseX, (int[]) acc.x);
                FieldMath.copy(0, 0, baseY, (int[]) acc.y);
                FieldMath.setOne((int[]) acc.z);
                FieldMath.copy(0, 0, (int[]) acc.x, (int[]) acc.u);
                FieldMath.copy(0, 0, (int[]) acc.y, (int[]) acc.v);
                ExtendedPoint[] doubles = new ExtendedPoint[4];
                for (int i = 0; i < 4; i++) {
                    doubles[i] = new ExtendedPoint((byte) 8);
                }
                ExtendedPoint sum = new ExtendedPoint((byte) 8);
                int off = 32;
                // Fills points[32..95] as 8 blocks of 8 entries. In each block p collects the
                // accumulator at 4 teeth spaced 8 doublings apart, and doubles[step] holds twice
                // tooth step.
                for (int block = 0; block < 8; block++) {
                    int nextOff = off + 1;
                    ExtendedPoint p = new ExtendedPoint((byte) 8);
                    points[off] = p;
                    for (int step = 0; step < 4; step++) {
                        if (step == 0) {
                            LayoutBuilder.pointCopy(acc, p);
                        } else {
                            LayoutBuilder.pointCopy(acc, sum);
                            LayoutBuilder.pointAdd(p, sum, p, temp);
                        }
                        LayoutBuilder.pointDouble(acc);
                        LayoutBuilder.pointCopy(acc, doubles[step]);
                        // block + step is 10 only at block 7, step 3, the last tooth, where the 7
                        // further doublings would feed no later tooth.
                        if (block + step != 10) {
                            for (int d = 1; d < 8; d++) {
                                LayoutBuilder.pointDouble(acc);
                            }
                        }
                    }
                    int[] px = (int[]) p.x;
                    for (int j = 0; j < 10; j++) {
                        px[j] = -px[j];
                    }
                    int[] pt = (int[]) p.t;
                    for (int j = 0; j < 10; j++) {
                        pt[j] = -pt[j];
                    }
                    off = nextOff;
                    // With p negated to −(T0 + T1 + T2 + T3), adding doubles[step] to the 1, 2,
                    // then 4 entries made so far flips one tooth's sign each time, so the 8
                    // entries are ±T0 ± T1 ± T2 − T3.
                    for (int step = 0; step < 3; step++) {
                        int size = 1 << step;
                        int j = 0;
                        while (j < size) {
                            ExtendedPoint r = points[off] = new ExtendedPoint((byte) 8);
                            LayoutBuilder.pointAdd(points[off - size], doubles[step], r, temp);
                            j++;
                            off++;
                        }
                    }
                }
                LayoutBuilder.normalizeAll(points);
                LayoutBuilder.baseOddMultiples = new PrecompPoint[16];
                for (int i = 0; i < 16; i++) {
                    ExtendedPoint p = points[i];
                    PrecompPoint[] table = LayoutBuilder.baseOddMultiples;
                    PrecompPoint pre = new PrecompPoint((byte) 14);
                    table[i] = pre;
                    int[] px = (int[]) p.x;
                    FieldMath.mul(px, (int[]) p.z, px);
                    int[] py = (int[]) p.y;
                    FieldMath.mul(py, (int[]) p.z, py);
                    FieldMath.addSub((int[]) p.y, (int[]) p.x, (int[]) pre.yPlusX, (int[]) pre.yMinusX);
                    FieldMath.mul((int[]) p.x, (int[]) p.y, (int[]) pre.xyd);
                    int[] preXyd = (int[]) pre.xyd;
                    FieldMath.mul(preXyd, LayoutBuilder.curveD2, preXyd);
                    FieldMath.normalize((int[]) pre.yMinusX);
                    FieldMath.normalize((int[]) pre.yPlusX);
                    FieldMath.normalize((int[]) pre.xyd);
                }
                LayoutBuilder.base128OddMultiples = new PrecompPoint[16];
                for (int i = 0; i < 16; i++) {
                    ExtendedPoint p = points[16 + i];
                    PrecompPoint[] table = LayoutBuilder.base128OddMultiples;
                    PrecompPoint pre = new PrecompPoint((byte) 14);
                    table[i] = pre;
                    int[] px = (int[]) p.x;
                    FieldMath.mul(px, (int[]) p.z, px);
                    int[] py = (int[]) p.y;
                    FieldMath.mul(py, (int[]) p.z, py);
                    FieldMath.addSub((int[]) p.y, (int[]) p.x, (int[]) pre.yPlusX, (int[]) pre.yMinusX);
                    FieldMath.mul((int[]) p.x, (int[]) p.y, (int[]) pre.xyd);
                    int[] preXyd = (int[]) pre.xyd;
                    FieldMath.mul(preXyd, LayoutBuilder.curveD2, preXyd);
                    FieldMath.normalize((int[]) pre.yMinusX);
                    FieldMath.normalize((int[]) pre.yPlusX);
                    FieldMath.normalize((int[]) pre.xyd);
                }
                // 64 entries of 30 ints, three 10-limb values with y − x first, make 1920 ints; 8
                // entries per block give the 240-int block stride the lookup uses.
                LayoutBuilder.baseTable = new int[1920];
                int[] tableYmx = new int[10];
                int[] tableYpx = new int[10];
                int[] tableXyd = new int[10];
                int pos = 0;
                for (int i = 32; i < 96; i++) {
                    ExtendedPoint p = points[i];
                    int[] px = (int[]) p.x;
                    FieldMath.mul(px, (int[]) p.z, px);
                    int[] py = (int[]) p.y;
                    FieldMath.mul(py, (int[]) p.z, py);
                    FieldMath.addSub((int[]) p.y, (int[]) p.x, tableYpx, tableYmx);
                    FieldMath.mul((int[]) p.x, (int[]) p.y, tableXyd);
                    FieldMath.mul(tableXyd, LayoutBuilder.curveD2, tableXyd);
                    FieldMath.normalize(tableYmx);
                    FieldMath.normalize(tableYpx);
                    FieldMath.normalize(tableXyd);
                    FieldMath.copy(0, pos, tableYmx, LayoutBuilder.baseTable);
                    FieldMath.copy(0, pos + 10, tableYpx, LayoutBuilder.baseTable);
                    FieldMath.copy(0, pos + 20, tableXyd, LayoutBuilder.baseTable);
                    pos += 30;
                }
            }
        }

        // Reads 8 little-endian words; the top byte needs no mask because its sign-extended bits
        // are shifted out of the int.
        int[] kScalar = new int[8];
        for (int i = 0; i < 8; i++) {
            kScalar[i] = (kClamped[i * 4 + 0] & 0xFF)
                    | ((kClamped[i * 4 + 1] & 0xFF) << 8)
                    | ((kClamped[i * 4 + 2] & 0xFF) << 16)
                    | (kClamped[i * 4 + 3] << 24);
        }
        // make the scalar odd by adding the group order when needed
        int[] order = Objects2.order;
        // mask is all ones for an even scalar and zero for an odd one, e.g. kScalar[0] = 0x40
        // gives -(~0x40 & 1) = -1, so the order is added with carry only when the scalar is even.
        long mask = -(~kScalar[0] & 1) & 0xffffffffL;
        long carry = 0L;
        for (int i = 0; i < 8; i++) {
            long sum = (kScalar[i] & 0xffffffffL) + (order[i] & mask) + carry;
            kScalar[i] = (int) sum;
            carry = sum >>> 32;
        }

        // Shifts the odd scalar s right by one across the words with a 1 entering bit 255, giving
        // s′ = (s − 1)/2 + 2^255; reading each bit b as the signed digit 2b − 1 then sums to 2s′ −
        // (2^256 − 1) = s.
        int prev = 1;
        for (int i = 8; --i >= 0; ) {
            int next = kScalar[i];
            kScalar[i] = (prev << 31) | (next >>> 1);
            prev = next;
        }
        for (int i = 0; i < 8; ++i) {
            kScalar[i] = IntBits.permuteStep(IntBits.permuteStep(IntBits.permuteStep(IntBits.permuteStep(
                    kScalar[i], 0x00aa00aa, 7), 0x0000cccc, 14), 0x00f000f0, 4), 0x0000ff00, 8);
        }

        int[] ymx = new int[10];
        int[] ypx = new int[10];
        int[] xyd = new int[10];
        int[] tmp = new int[10];
        int[] resultX = (int[]) result.x;
        for (int i = 0; i < 10; i++) {
            resultX[i] = 0;
        }
        FieldMath.setOne((int[]) result.y);
        FieldMath.setOne((int[]) result.z);
        int[] resultU = (int[]) result.u;
        for (int i = 0; i < 10; i++) {
            resultU[i] = 0;
        }
        FieldMath.setOne((int[]) result.v);

        // Eight rounds at shift 28, 24, …, 0 each add one entry from each of the 8 blocks, with a
        // doubling of result between rounds.
        int shift = 28;
        int sign = 0;
        while (true) {
            for (int w = 0; w < 8; w++) {
                int digit = kScalar[w] >>> shift;
                // Bit 3 of the digit is its sign and the low 3 bits pick the entry, inverted when
                // negative: 0b1010 gives negative = 1 and index = ~0b010 & 7 = 5, while 0b0011
                // gives index 3.
                int negative = digit >>> 3 & 1;
                int index = (digit ^ -negative) & 7;
                int pos = w * 240;
                // constant-time table lookup
                for (int j = 0; j < 8; j++) {
                    // cond is all ones only for j == index, since (0 − 1) >> 31 = −1, while any
                    // other j gives a non-negative value and 0; all 8 entries are read either way.
                    int cond = (j ^ index) - 1 >> 31;
                    FieldMath.condMove(cond, pos, LayoutBuilder.baseTable, ymx);
                    FieldMath.condMove(cond, pos + 10, LayoutBuilder.baseTable, ypx);
                    FieldMath.condMove(cond, pos + 20, LayoutBuilder.baseTable, xyd);
                    pos += 30;
                }
                // Instead of negating the entry, result is negated whenever the sign differs from
                // the previous digit's, and the sign left over is applied after the loop, so R − T
                // is formed as −(−R + T).
                int flip = sign ^ negative;
                FieldMath.condNegate((int[]) result.x, flip);
                FieldMath.condNegate((int[]) result.u, flip);
                int[] rx = (int[]) result.x;
                int[] ry = (int[]) result.y;
                int[] ru = (int[]) result.u;
                int[] rv = (int[]) result.v;
                // Mixed addition in extended coordinates with t kept as u·v: y − x and y + x are
                // multiplied by the entry's, u·v by its x·y·curveD2 term, and the products form
                // the new x, y, z, u and v.
                FieldMath.addSub(ry, rx, ry, rx);
                FieldMath.mul(rx, ymx, rx);
                FieldMath.mul(ry, ypx, ry);
                FieldMath.mul(ru, rv, tmp);
                FieldMath.mul(tmp, xyd, tmp);
                FieldMath.addSub(ry, rx, rv, ru);
                int[] rz = (int[]) result.z;
                FieldMath.addSub(rz, tmp, ry, rx);
                FieldMath.mul(rx, ry, rz);
                FieldMath.mul(rx, ru, (int[]) result.x);
                FieldMath.mul(ry, rv, ry);
                sign = negative;
            }
            shift -= 4;
            if (shift < 0) {
                break;
            }
            LayoutBuilder.pointDouble(result);
        }
        FieldMath.condNegate((int[]) result.x, sign);
        FieldMath.condNegate((int[]) result.u, sign);

        // verify the result lies on the curve
        int[] t = new int[10];
        int[] x2 = new int[10];
        int[] z2 = new int[10];
        int[] z3 = new int[10];
        // t becomes Z⁴ + d·X²Y² + (X² − Y²)·Z² with d = curveD, zero exactly when (X : Y : Z)
        // satisfies −x² + y² = 1 + d·x²y²; Y² and Z² must also be non-zero.
        FieldMath.square((int[]) result.x, x2);
        FieldMath.square((int[]) result.y, z2);
        FieldMath.square((int[]) result.z, z3);
        FieldMath.mul(x2, z2, t);
        FieldMath.subtract(x2, z2, x2);
        FieldMath.mul(x2, z3, x2);
        FieldMath.square(z3, z3);
        FieldMath.mul(t, LayoutBuilder.curveD, t);
        FieldMath.add(t, z3, t);
        FieldMath.add(t, x2, t);
        FieldMath.normalize(t);
        FieldMath.normalize(z2);
        FieldMath.normalize(z3);
        if ((FieldMath.isZero(t) & ~(FieldMath.isZero(z2))
                & ~(FieldMath.isZero(z3))) == 0) {
            throw new IllegalStateException();
        }
        FieldMath.copy(0, 0, (int[]) result.y, x1);
        FieldMath.copy(0, 0, (int[]) result.z, z1);

        // convert to the Montgomery u-coordinate
        FieldMath.addSub(z1, x1, x1, z1);
        // x1 holds Z + Y and z1 holds Z − Y, so this yields u = (Z + Y)/(Z − Y) = (1 + y)/(1 − y).
        FieldMath.invert(z1, z1);
        FieldMath.mul(x1, z1, x1);

        FieldMath.normalize(x1);

        // The ten limbs go out as two halves of five, bytes 0 to 15 and 16 to 31.
        FieldMath.encode(0, 0, out, x1);
        FieldMath.encode(5, 16, out, x1);
        return out;
    }

    /**
     * Clamps the random bytes in place, so the returned secret is already in clamped form and
     * clamping it again changes nothing.
     */
    public static g74 generateKeyPair() {
        byte[] secretKey = new byte[32];
        random.nextBytes(secretKey);
        secretKey[0] &= (byte) 0xf8;
        secretKey[31] &= 0x7f;
        secretKey[31] |= 0x40;
        byte[] publicKey = scalarBaseMult(secretKey);
        return new g74(secretKey, publicKey);
    }

    /**
     * Returns X25519(k, u) as 32 bytes, or null after Logger2 is called for a wrong u length or an
     * all-zero result. k is clamped only in its word copy, so the caller's array keeps its bits;
     * it must hold at least 32 bytes.
     */
    public static byte[] sharedSecret(byte[] k, byte[] u) {
        if (u.length != 32) {
            Logger2.invalidArgument("公钥长度不对");
            return null;
        }
        byte[] out = new byte[32];

        int[] k32 = new int[8];
        for (int i = 0; i < 8; i++) {
            k32[i] = (k[i * 4 + 0] & 0xFF)
                    | ((k[i * 4 + 1] & 0xFF) << 8)
                    | ((k[i * 4 + 2] & 0xFF) << 16)
                    | (k[i * 4 + 3] << 24);
        }
        k32[0] &= 0xfffffff8;
        k32[7] &= 0x7fffffff;
        k32[7] |= 0x40000000;

        int[] x1 = new int[10];
        FieldMath.decode(0, 0, u, x1);
        FieldMath.decode(16, 5, u, x1);
        // Masking the top limb to 24 bits drops input bit 255, so u counts as 255 bits as X25519
        // requires; a last byte of 0xff is read as 0x7f.
        x1[9] &= 0xffffff;

        int[] x2 = new int[10];
        FieldMath.copy(0, 0, x1, x2);
        int[] z2 = new int[10];
        z2[0] = 1;
        int[] x3 = new int[10];
        x3[0] = 1;
        int[] z3 = new int[10];
        int[] A = new int[10];
        int[] B = new int[10];

        // Montgomery ladder over the clamped scalar
        int bit = 254;
        // Bit 254 is always set by clamping, so the ladder starts on u and the identity (1 : 0),
        // held swapped with swap = 1 as if that bit had already been read.
        int swap = 1;
        // Each pass doubles (x2 : z2) and adds the two points, u being their difference, then
        // reads the next lower bit and swaps the pairs through condSwap when it differs from the
        // previous one; bit 3 is the last bit read.
        do {
            FieldMath.addSub(x3, z3, A, x3);
            FieldMath.addSub(x2, z2, z3, x2);
            FieldMath.mul(A, x2, A);
            FieldMath.mul(x3, z3, x3);
            FieldMath.square(z3, z3);
            FieldMath.square(x2, x2);
            FieldMath.subtract(z3, x2, B);
            FieldMath.mulA24(B, z2);
            FieldMath.add(z2, x2, z2);
            FieldMath.mul(z2, B, z2);
            FieldMath.mul(x2, z3, x2);
            FieldMath.addSub(A, x3, x3, z3);
            FieldMath.square(x3, x3);
            FieldMath.square(z3, z3);
            FieldMath.mul(z3, x1, z3);

            bit--;
            // Bit 253, for instance, is word 253 >>> 5 = 7, position 253 & 31 = 29.
            int kt = k32[bit >>> 5] >>> (bit & 0x1f) & 1;
            int doSwap = swap ^ kt;
            FieldMath.condSwap(doSwap, x2, x3);
            FieldMath.condSwap(doSwap, z2, z3);
            swap = kt;
        } while (bit >= 3);

        // the three low scalar bits are cleared, so finish with three doublings
        for (int i = 0; i < 3; i++) {
            int[] sum = new int[10];
            int[] diff = new int[10];
            FieldMath.addSub(x2, z2, sum, diff);
            FieldMath.square(sum, sum);
            FieldMath.square(diff, diff);
            FieldMath.mul(sum, diff, x2);
            FieldMath.subtract(sum, diff, sum);
            FieldMath.mulA24(sum, z2);
            FieldMath.add(z2, diff, z2);
            FieldMath.mul(z2, sum, z2);
        }

        FieldMath.invert(z2, z2);
        FieldMath.mul(x2, z2, x2);

        FieldMath.normalize(x2);

        FieldMath.encode(0, 0, out, x2);
        FieldMath.encode(5, 16, out, x2);

        // The OR of all bytes is zero only for an all-zero output, which X25519 yields for
        // low-order peer values.
        int agreement = 0;
        for (int i = 0; i < 32; ++i) {
            agreement |= out[i];
        }
        if (agreement != 0) {
            return out;
        }
        Logger2.invalidState("对方公钥无效");
        return null;
    }

    /**
     * Opens encrypt's 93-byte output with the receiver's secret key; salt and info must equal the
     * sender's. A wrong length or version goes to Logger2 with null returned after, and any
     * exception, such as a failed GCM tag check, is rethrown unchecked.
     */
    public static byte[] decrypt(byte[] wrapped, byte[] secretKey, byte[] salt, String info) {
        try {
            byte versionNumber = 1;
            int length = 32;
            int prefixLength = 1 + length + 12;
            // version(1) | public key(32) | nonce(12) | ciphertext with tag(48)
            if (wrapped.length != 93) {
                Logger2.invalidArgument("密封数据长度不对");
                return null;
            }
            byte version = wrapped[0];
            if (version == versionNumber) {
                byte[] pk = ByteArrays.copyOfRange(wrapped, 1, 1 + length);
                byte[] shared = sharedSecret(secretKey, pk);
                byte[] key = Crypto.deriveKey(shared, info, length, salt);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, wrapped, 1 + length, 12));
                // Of the 93 bytes, doFinal gets bytes 45 to 92, 48 in all, and returns 32 bytes of
                // plaintext if the 16-byte tag matches; the nonce sits at bytes 33 to 44.
                return cipher.doFinal(wrapped, prefixLength, wrapped.length - prefixLength);
            } else {
                Logger2.unsupported(FloatHashing.concat("不支持的版本 ", version));
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable undeclared: T is inferred as RuntimeException at the call, so checked
     * exceptions such as AEADBadTagException reach decrypt's callers.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
