package unnamed;

/** Check failures under the names the files call. */
public final class StateChecks {

    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
