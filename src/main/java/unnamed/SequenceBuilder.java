package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's trim and isBlank under the names the files call. */
public final class SequenceBuilder {

    private SequenceBuilder() {
    }

    public static CharSequence trimmedText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
