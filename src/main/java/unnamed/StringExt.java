package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's isBlank. */
public final class StringExt {

    private StringExt() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
