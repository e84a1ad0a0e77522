package unnamed;

/** One Argon2 memory block: 1024 bytes as 128 longs. */
public final class zi3 {
    public final long[] V = new long[128];

    public zi3(byte kind) {
    }

    /** Sets this block to a XOR b. */
    public void a0(zi3 a, zi3 b) {
        for (int i = 0; i < 128; i++) {
            V[i] = a.V[i] ^ b.V[i];
        }
    }
}
