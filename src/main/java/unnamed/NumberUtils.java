package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's toDoubleOrNull. */
public final class NumberUtils {

    private NumberUtils() {
    }

    public static Double toDoubleOrNull(String s) {
        return StringsKt.toDoubleOrNull(s);
    }
}
