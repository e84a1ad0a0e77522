package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains under the name the files call. */
public final class TextMatch {

    private TextMatch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
