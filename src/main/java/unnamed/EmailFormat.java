package unnamed;

/** The sign-in form's email as it shows it: the address the account service knows it by (AccountCrypto.normalizeText). */
public final class EmailFormat {
    private EmailFormat() {
    }

    public static String format(String address) {
        return AccountCrypto.normalizeText(address);
    }
}
