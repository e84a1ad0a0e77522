package unnamed;

/** The string concatenations that Kotlin compiles inline. */
public final class Concatenator1 {

    private Concatenator1() {
    }

    public static String concat3(String a, Object b, String c) {
        return a + b + c;
    }

    /** A builder holding the five values, for the caller to append more. */
    public static StringBuilder joinRange(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String appendToString(CharSequence head, Object value, String end) {
        return head.toString() + value + end;
    }
}
