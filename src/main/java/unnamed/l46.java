package unnamed;

import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.util.Pack;

/** Argon2's length-prefixed hashing: the initial hash inputs and the variable-length hash H'; M Kotlin's compareValues. */
public final class l46 {

    private l46() {
    }

    /** Feeds octets to the digest behind their 4-byte little-endian length (0 for null). */
    /** Kotlin's compareValues: null is less than any value. */
    public static int M(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static void E(byte[] scratch, Blake2bHash digest, byte[] octets) {
        int length = octets == null ? 0 : octets.length;
        Pack.intToLittleEndian(length, scratch, 0);
        digest.update(scratch, 0, 4);
        if (octets != null) {
            digest.update(octets, 0, length);
        }
    }

    /** H'(input) of outLength bytes into out. */
    public static void d0(byte[] input, byte[] out, int outLength) {
        byte[] lengthBytes = Pack.intToLittleEndian(outLength);
        if (outLength <= 64) {
            Blake2bDigest digest = new Blake2bDigest(outLength * 8);
            digest.update(lengthBytes, 0, 4);
            digest.update(input, 0, input.length);
            digest.doFinal(out, 0);
            return;
        }
        byte[] v = new byte[64];
        Blake2bDigest digest = new Blake2bDigest(512);
        digest.update(lengthBytes, 0, 4);
        digest.update(input, 0, input.length);
        digest.doFinal(v, 0);
        System.arraycopy(v, 0, out, 0, 32);
        int position = 32;
        int rounds = (outLength + 31) / 32 - 2;
        for (int i = 2; i <= rounds; i++, position += 32) {
            digest.update(v, 0, 64);
            digest.doFinal(v, 0);
            System.arraycopy(v, 0, out, position, 32);
        }
        Blake2bDigest last = new Blake2bDigest((outLength - 32 * rounds) * 8);
        last.update(v, 0, 64);
        last.doFinal(out, position);
    }
}
