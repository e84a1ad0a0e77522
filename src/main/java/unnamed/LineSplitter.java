package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's split on characters under the name the markdown renderer calls. */
public final class LineSplitter {
    private LineSplitter() {
    }

    public static List split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
