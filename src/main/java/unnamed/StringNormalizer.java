/*
 * Removes whitespace and ASCII and full-width punctuation, then lowercases with the root locale,
 * so that texts compare loosely.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public final class StringNormalizer {

    public static String normalize(String text) {
        // For example, "Hi, There！" becomes "hithere".
        Pattern pattern = Pattern.compile("[\\s，。,.！!？?]");
        String replace = pattern.matcher(text).replaceAll("");
        String lowerCase = replace.toLowerCase(Locale.ROOT);
        return lowerCase;
    }
}
