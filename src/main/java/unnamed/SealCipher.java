package unnamed;

import java.security.SecureRandom;

/** Opening a vault field under the names the vault screens call: CryptoUtils'. */
public final class SealCipher {
    public static final SecureRandom RANDOM = CryptoUtils.secureRandom;

    private SealCipher() {
    }

    /** The plain text of a "pp1:keyId:..." value bound to fieldKey, or null when it doesn't open. */
    public static String open(String fieldKey, String sealed, byte[] key) {
        return CryptoUtils.decryptField(fieldKey, sealed, key);
    }
}
