/*
 * Draws each character of the password on its own, through the shared SecureRandom, from a pool of
 * digits plus the sets whose flags are true.
 */
package unnamed;

import java.security.SecureRandom;

/** The vault's password generator: random characters from the sets the dialog's toggles pick, digits always. */
public final class PasswordGenerator {
    public static final SecureRandom random = new SecureRandom();

    private PasswordGenerator() {
    }

    public static String generate(int length, boolean upper, boolean lower, boolean symbols) {
        // Digits keep the pool from being empty, so nextInt never gets zero; with all flags on,
        // the pool holds 10 + 26 + 26 + 24 = 86 characters.
        StringBuilder pool = new StringBuilder("0123456789");
        if (upper) {
            pool.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        }
        if (lower) {
            pool.append("abcdefghijklmnopqrstuvwxyz");
        }
        if (symbols) {
            pool.append("!@#$%^&*()-_=+[]{};:,.?/");
        }
        StringBuilder password = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            password.append(pool.charAt(random.nextInt(pool.length())));
        }
        return password.toString();
    }
}
