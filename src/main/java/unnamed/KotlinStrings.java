/*
 * Kotlin's string helpers under short names, each a one-line forward to StringsKt.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text) under the short name the files call. */
public final class KotlinStrings {

    private KotlinStrings() {
    }

    public static boolean u0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean n0(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static String s0(String s, String oldValue, String newValue) {
        // Replaces every occurrence and matches case exactly.
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /**
     * Returns null instead of throwing for text that is not a number; for example, "ff" in radix
     * 16 gives 255.
     */
    public static Integer w0(String s, int radix) {
        return StringsKt.toIntOrNull(s, radix);
    }

    public static Long x0(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
