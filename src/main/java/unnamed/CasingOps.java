package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.toDoubleOrNull under the name the files call. */
public final class CasingOps {

    private CasingOps() {
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
