package unnamed;

/** The string concatenations Kotlin compiles from templates, under the names the files call. */
public final class TextJoin {

    private TextJoin() {
    }

    public static String join(String a, Object b) {
        return a + b;
    }

    public static String join(String a, Object b, String c) {
        return a + b + c;
    }

    /** prefix, count, suffix. */
    public static String joinCount(long count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }
}
