/*
 * Forwards coroutine builders to CoroutineLauncher. withContext and runInContext make the same
 * call and return the library's suspension marker or the block's result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * CoroutineLauncher's launch and withContext under other names.
 */
public final class CoroutineBuilders {

    private CoroutineBuilders() {
    }

    /**
     * Mask bit 1 replaces context with EmptyCoroutineContext and bit 2 replaces start with
     * DEFAULT, so mask 3 ignores both.
     */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    public static Object withContext(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }

    public static Object runInContext(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }
}
