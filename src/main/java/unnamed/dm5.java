/*
 * Forwards each call straight to kotlin.text's StringsKt, adding only fixed defaults: H0 resolves
 * a default-argument mask itself, and the two split forms pin ignoreCase to false and limit to 0,
 * which means no limit.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text) under their short names. */
public final class dm5 {

    private dm5() {
    }

    /** isBlank. */
    public static boolean J0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** trim. */
    public static CharSequence f1(String s) {
        // f1 and g1 behave the same: both strip leading and trailing whitespace as Kotlin judges
        // it, returning a CharSequence.
        return StringsKt.trim((CharSequence) s);
    }

    /** trim. */
    public static CharSequence g1(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    /** removePrefix. */
    public static String R0(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** take. */
    public static String d1(String s, int n) {
        return StringsKt.take(s, n);
    }

    /** toBooleanStrictOrNull. */
    public static Boolean e1(String s) {
        // Only the exact strings true and false give a Boolean; anything else, including other
        // casing, gives null.
        return StringsKt.toBooleanStrictOrNull(s);
    }

    /** contains. */
    public static boolean y0(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** indexOf with Kotlin's default mask: bit 2 leaves startIndex at 0, bit 4 ignoreCase false. */
    public static int H0(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        // For example mask 6 with startIndex 3 and ignoreCase true searches from 0,
        // case-sensitively; mask 0 keeps both arguments; a miss returns -1.
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** regionMatches. */
    public static boolean Q0(CharSequence s, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(s, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** replaceRange. */
    public static CharSequence T0(CharSequence s, int startIndex, int endIndex, CharSequence replacement) {
        return StringsKt.replaceRange(s, startIndex, endIndex, replacement);
    }

    /** split. */
    public static List V0(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** split. */
    public static List W0(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }
}
