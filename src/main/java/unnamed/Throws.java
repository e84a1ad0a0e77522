package unnamed;

/** Kotlin's require/check/when failures under the name the files call (Errors throws them). */
public final class Throws {
    private Throws() {
    }

    public static void illegalArgument(String message) {
        Errors.throwIllegalArgument(message);
    }

    public static void invalidArgument(String message) {
        Errors.throwIllegalArgument(message);
    }

    public static void illegalState(String message) {
        Errors.illegalState(message);
    }

    public static void noWhenBranch() {
        Errors.noWhenBranchMatched();
    }

    public static void nothingValue() {
        Errors.nothingValue();
    }
}
