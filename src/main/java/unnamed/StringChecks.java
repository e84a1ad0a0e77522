package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's startsWith. */
public final class StringChecks {

    private StringChecks() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
