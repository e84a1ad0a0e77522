package unnamed;

import org.bouncycastle.math.raw.Bits;

/** Bit permutation steps: bouncycastle's Bits under the name X25519Cipher calls. */
public final class IntBits {
    private IntBits() {
    }

    /** Swaps the bits of x selected by mask with those s places above them. */
    public static int permuteStep(int x, int mask, int s) {
        return Bits.bitPermuteStep(x, mask, s);
    }
}
