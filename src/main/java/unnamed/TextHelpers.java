/*
 * Exposes Kotlin's trim and isBlank to Java as static calls; trim returns a CharSequence that
 * callers convert themselves.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text). */
public final class TextHelpers {

    private TextHelpers() {
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    /**
     * Also true for an empty sequence.
     */
    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
