package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's trim under the name the files call. */
public final class Strings {

    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
