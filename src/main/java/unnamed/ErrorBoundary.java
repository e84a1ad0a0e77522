package unnamed;

/** Kotlin's failure for a when that matched no branch (the real NoWhenBranchMatchedException). */
public final class ErrorBoundary {
    private ErrorBoundary() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
