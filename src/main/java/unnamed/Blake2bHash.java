package unnamed;

import org.bouncycastle.crypto.digests.Blake2bDigest;

/** bouncycastle's BLAKE2b under the calls Argon2's code makes on it. */
public final class Blake2bHash extends Blake2bDigest {
    public Blake2bHash(int bits) {
        super(bits);
    }

    /** Hashes the first length bytes of input. */
    public void e(int length, byte[] input) {
        update(input, 0, length);
    }

    /** Writes the digest into out at offset. */
    public void c(int offset, byte[] out) {
        doFinal(out, offset);
    }
}
