package unnamed;

/** The string concatenation that Kotlin compiles inline. */
public final class ThreeWayConcat {

    private ThreeWayConcat() {
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }
}
