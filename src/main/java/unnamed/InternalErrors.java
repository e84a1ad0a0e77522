package unnamed;

/** A check failure under the name the files call. */
public final class InternalErrors {

    private InternalErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
