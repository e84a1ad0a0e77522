package unnamed;

/**
 * A password's strength by its length and its kinds of characters (lower case, upper case, digits, others): the
 * vault saver's password meta ("s"), which the password check flags as "weak" and "fair".
 */
public final class PasswordStrength {
    private PasswordStrength() {
    }

    public static String rate(String password) {
        boolean lower = false;
        boolean upper = false;
        boolean digit = false;
        boolean other = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isLowerCase(c)) {
                lower = true;
            } else if (Character.isUpperCase(c)) {
                upper = true;
            } else if (Character.isDigit(c)) {
                digit = true;
            } else {
                other = true;
            }
        }
        int kinds = (lower ? 1 : 0) + (upper ? 1 : 0) + (digit ? 1 : 0) + (other ? 1 : 0);
        int length = password.codePointCount(0, password.length());
        if (length < 8 || kinds < 2) {
            return "weak";
        }
        if (length < 12 || kinds < 3) {
            return "fair";
        }
        return "strong";
    }
}
