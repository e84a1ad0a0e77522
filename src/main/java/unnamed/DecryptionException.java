package unnamed;

import java.security.GeneralSecurityException;

/** A key file that the passphrase does not open. */
public final class DecryptionException extends GeneralSecurityException {
    public DecryptionException() {
        super("wrong passphrase");
    }
}
