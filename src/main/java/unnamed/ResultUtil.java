package unnamed;

/** Kotlin's Result boxed as an object: holds the value or the failure (ResultFailure) a call gave. */
public final class ResultUtil {
    public final Object value;

    public ResultUtil(Object value) {
        this.value = value;
    }

    /** The exception a failed outcome holds; null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
