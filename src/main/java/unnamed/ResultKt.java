package unnamed;

/** Kotlin's Result helpers. */
public final class ResultKt {

    private ResultKt() {
    }

    /** Throws the exception that a failed Result holds; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(((ResultFailure) result).exception));
        }
        kotlin.ResultKt.throwOnFailure(result);
    }
}
