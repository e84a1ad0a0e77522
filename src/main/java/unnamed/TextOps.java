/*
 * Gives Java static access to Kotlin's trim and split on strings.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text). */
public final class TextOps {

    private TextOps() {
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    /**
     * Splits on any of the delimiters, case-sensitively and with limit 0 (no limit), keeping empty
     * pieces.
     */
    public static List split(String s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }
}
