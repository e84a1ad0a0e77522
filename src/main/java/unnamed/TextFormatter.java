package unnamed;

/** Text clean-up the forms call: normalize is the text with surrounding whitespace trimmed. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String normalize(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }
}
