/*
 * Re-exports Kotlin's suspension marker, so a suspend call's result can be compared against it.
 */
package unnamed;

/**
 * CoroutineSingletons under another name.
 */
public final class CoroutineSingletons2 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSingletons2() {
    }
}
