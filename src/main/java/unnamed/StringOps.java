package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text) under the names the files call. */
public final class StringOps {

    private StringOps() {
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

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static String repeat(CharSequence s, int n) {
        return StringsKt.repeat(s, n);
    }

    public static List split(String s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }
}
