package unnamed;

/**
 * The two keys an account password gives: the verifier the server checks at sign-in, and the key
 * that wraps the account's secret on this device. As a pair, first is the verifier, second the key.
 */
public final class AccountKeys extends Pair<String, byte[]> {
    public final String verifier;
    public final byte[] key;

    /** An email as the account service takes it (AccountCrypto.normalizeText): the sign-in's lookup sends it so. */
    public static String encode(String email) {
        return AccountCrypto.normalizeText(email);
    }

    public AccountKeys(String verifier, byte[] key) {
        super(verifier, key);
        this.verifier = verifier;
        this.key = key;
    }
}
