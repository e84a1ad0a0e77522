package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text) under the names the files call. */
public final class StringExtensions {

    private StringExtensions() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean startsWithAt(int startIndex, String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static Integer toIntOrNull(String s, int radix) {
        return StringsKt.toIntOrNull(s, radix);
    }

    public static Integer parseIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Integer parseIntValue(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Integer parseOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long parseLong(String s) {
        return StringsKt.toLongOrNull(s);
    }

    /** The text, or null when it is blank. */
    public static String nonBlankOrNull(String s) {
        return StringsKt.isBlank(s) ? null : s;
    }
}
