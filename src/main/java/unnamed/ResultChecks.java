package unnamed;

/** Kotlin's Result helpers under another name: ResultKt's. */
public final class ResultChecks {

    private ResultChecks() {
    }

    /** Throws the exception that a failed Result holds; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
