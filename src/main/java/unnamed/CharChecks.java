package unnamed;

import kotlin.text.CharsKt;

/** Kotlin's Char.isWhitespace under the name the files call. */
public final class CharChecks {

    private CharChecks() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
