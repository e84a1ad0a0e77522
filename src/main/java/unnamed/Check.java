package unnamed;

/** The check and require failures under the names the files call. */
public final class Check {

    private Check() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
