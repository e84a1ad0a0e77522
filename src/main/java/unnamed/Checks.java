package unnamed;

/** The precondition failures of Kotlin and the libraries (check, require, checkNotNull), under the names the files call. */
public final class Checks {

    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullReference(String message) {
        throw new NullPointerException(message);
    }

    /** A class that can't be made through its no-argument constructor. */
    public static void cannotCreate(String message, Class type, Exception cause) {
        throw new RuntimeException(message + type, cause);
    }
}
