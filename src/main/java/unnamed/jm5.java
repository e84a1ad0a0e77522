package unnamed;

/** Kotlin's string-to-number conversions under a short name: m0 the text as a double, or null (the real toDoubleOrNull). */
public final class jm5 {
    private jm5() {
    }

    public static Double m0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
