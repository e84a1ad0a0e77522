package unnamed;

/** The backup reader's failure: raise() reports a damaged backup. */
public final class Failures {

    private Failures() {
    }

    public static void raise() throws CorruptBackupException {
        throw new CorruptBackupException();
    }

    /** Rejects a plan's input: IllegalArgumentException with the message shown to the user. */
    public static <T> T fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
