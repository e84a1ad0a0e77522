package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The key of a context element: kotlin.coroutines.CoroutineContext.Key under the name the files use.
 */
public interface ContextKey<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
