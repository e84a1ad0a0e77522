package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * CoroutineContext.plus under the name the files call.
 */
public final class ContextCombiner {

    private ContextCombiner() {
    }

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
