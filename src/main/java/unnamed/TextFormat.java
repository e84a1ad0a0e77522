package unnamed;

/** Text joins under the name the chat's events call. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String suffixed(String text, String suffix) {
        return text + suffix;
    }
}
