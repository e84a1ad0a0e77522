package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result helpers. */
public final class RuntimeUtils {

    private RuntimeUtils() {
    }

    /** Throws the exception that a failed Result holds; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The changed flags a restarting composable passes on (ChangedFlags, the real updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
