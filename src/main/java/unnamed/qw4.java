package unnamed;

/** Kotlin's Result.exceptionOrNull under its short name. */
public final class qw4 {

    private qw4() {
    }

    /** The exception a failed outcome holds; null for a value. */
    public static Throwable a(Object result) {
        return ResultUtil.exceptionOrNull(result);
    }
}
