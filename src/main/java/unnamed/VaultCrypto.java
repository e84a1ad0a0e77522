package unnamed;

/** The vault's field encryption under the names the vault screens call: CryptoUtils'. */
public final class VaultCrypto {
    private VaultCrypto() {
    }

    /** "pp1:keyId:..." of secret, bound to fieldKey. */
    public static String encrypt(String keyId, String fieldKey, String secret, byte[] key) {
        return CryptoUtils.encryptField(keyId, fieldKey, secret, key);
    }

    /** A keyed fingerprint of value, to find secrets saved twice without storing them. */
    public static String fingerprint(String value, byte[] key) {
        return CryptoUtils.fingerprint(value, key);
    }
}
