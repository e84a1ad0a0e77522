package unnamed;

/** The string concatenations Kotlin compiles from templates, under the names the files call. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(Object a, Object b) {
        return "" + a + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /** first, a, middle, b, last. */
    public static String join(int a, int b, String first, String middle, String last) {
        return Concatenator.joinRange(a, b, first, middle, last);
    }
}
