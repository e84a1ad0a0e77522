package unnamed;

/** Text joins under the name the chat's events call. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String suffixed(String text, String suffix) {
        return text + suffix;
    }

    /** A person's detail as the plan form's person picker shows it after the name: trimmed, "" when none. */
    public static String format(String text) {
        return text == null ? "" : text.trim();
    }
}
