package unnamed;

/** The string concatenation that Kotlin compiles inline. */
public final class TextUtil {

    private TextUtil() {
    }

    public static String join(String a, Object b, String c) {
        return a + b + c;
    }
}
