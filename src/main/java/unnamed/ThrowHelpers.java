package unnamed;

/** Kotlin's require/check/when failures (Errors throws them); g42 imports them as Throws, a name that in package unnamed would hide Kotlin's @Throws. */
public final class ThrowHelpers {
    private ThrowHelpers() {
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
