package unnamed;

/**
 * CoroutineSingletons under its short name.
 */
public final class e61 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private e61() {
    }
}
