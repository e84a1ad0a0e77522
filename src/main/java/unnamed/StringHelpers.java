package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's trim. */
public final class StringHelpers {

    private StringHelpers() {
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }
}
