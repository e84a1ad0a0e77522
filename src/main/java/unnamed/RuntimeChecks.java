package unnamed;

/** A check failure under the name the files call. */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
