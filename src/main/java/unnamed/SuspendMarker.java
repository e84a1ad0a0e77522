package unnamed;

/**
 * CoroutineSingletons under another name.
 */
public final class SuspendMarker {
    /**
     * Holds the same object reference, so identity checks against the marker still match.
     */
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
