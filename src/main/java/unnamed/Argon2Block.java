package unnamed;

/** One Argon2 memory block: 1024 bytes as 128 longs. */
public final class Argon2Block {
    public final long[] V = new long[128];

    public Argon2Block(byte kind) {
    }

    /** Sets this block to a XOR b. */
    public void a0(Argon2Block a, Argon2Block b) {
        for (int i = 0; i < 128; i++) {
            V[i] = a.V[i] ^ b.V[i];
        }
    }
}
