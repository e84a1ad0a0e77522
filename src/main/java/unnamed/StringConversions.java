package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's toDoubleOrNull. */
public final class StringConversions {

    private StringConversions() {
    }

    public static Double toDoubleOrNull(String s) {
        return StringsKt.toDoubleOrNull(s);
    }
}
