package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result helpers. */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** Throws the exception that a failed Result holds; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
