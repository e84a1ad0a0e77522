package unnamed;

/** Static helpers under a short name. */
public final class q51 {
    private q51() {
    }

    /** a + b + c. */
    public static String m(String a, String b, String c) {
        return a + b + c;
    }
}
