package unnamed;

/**
 * The two keys an account password gives: the verifier the server checks at sign-in, and the key
 * that wraps the account's secret on this device. As a pair, first is the verifier, second the key.
 */
public final class AccountKeys extends Pair<String, byte[]> {
    public final String verifier;
    public final byte[] key;

    public AccountKeys(String verifier, byte[] key) {
        super(verifier, key);
        this.verifier = verifier;
        this.key = key;
    }
}
