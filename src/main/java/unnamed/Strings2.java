package unnamed;

/** The string concatenation that Kotlin compiles inline. */
public final class Strings2 {

    private Strings2() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
