/*
 * Merges two coroutine contexts through ContextCombiner; elements of other replace same-key
 * elements of context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * CoroutineContext.plus under another name.
 */
public final class ContextOps {

    private ContextOps() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return ContextCombiner.combine(context, other);
    }
}
