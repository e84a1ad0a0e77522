package unnamed;

/** Kotlin's Result.exceptionOrNull for a boxed result: the exception a failure holds, else null. */
public final class Results {

    private Results() {
    }

    public static Throwable exceptionOf(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
