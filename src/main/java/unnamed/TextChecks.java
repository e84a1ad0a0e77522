/*
 * Three static names for Kotlin's isBlank, each true for an empty sequence or one holding only
 * whitespace.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's isBlank. */
public final class TextChecks {

    private TextChecks() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean J0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean isBlankText(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
