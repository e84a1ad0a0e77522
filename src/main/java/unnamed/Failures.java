package unnamed;

/** The backup reader's failure: raise() reports a damaged backup; the others reject an argument or input. */
public final class Failures {

    private Failures() {
    }

    public static void raise() throws CorruptBackupException {
        throw new CorruptBackupException();
    }

    /** A plan that isn't there (PlanSettleJob): IllegalArgumentException with the message shown to the user. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A rejected argument: IllegalArgumentException with the message. */
    public static void rejectArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A rejected input (unparsable text): IllegalArgumentException with the message. */
    public static void rejectInput(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Rejects a plan's input: IllegalArgumentException with the message shown to the user. */
    public static <T> T fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require's failure: IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A pretty-print setting refused: IllegalArgumentException with the message. */
    public static void rejectValue(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error()/check's failure: IllegalStateException with the message (declared as returned, for `throw`). */
    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A coroutine resumed in a wrong state: IllegalStateException with the message. */
    public static void rejectState(String message) {
        throw new IllegalStateException(message);
    }

    /** A when without a matching branch. */
    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
