package unnamed;

/** The recipient of a sealed key: its X25519 public key, and the salt its key derivation takes. */
public final class CipherParams {
    public final byte[] publicKey;
    public final byte[] salt;

    public CipherParams(byte[] publicKey, byte[] salt) {
        this.publicKey = publicKey;
        this.salt = salt;
    }
}
