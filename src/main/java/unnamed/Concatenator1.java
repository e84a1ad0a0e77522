package unnamed;

/** The string concatenations that Kotlin compiles inline. */
public final class Concatenator1 {

    private Concatenator1() {
    }

    public static String concat3(String a, Object b, String c) {
        return a + b + c;
    }

    public static String joinRange(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String appendToString(CharSequence head, Object value, String end) {
        return head.toString() + value + end;
    }
}
