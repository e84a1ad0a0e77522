package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The real CoroutineScope(context) function: a scope over context, with a new Job unless context
 * holds one.
 */
public final class ScopeFactory {

    private ScopeFactory() {
    }

    public static ScopeWrapper create(CoroutineContext context) {
        return new ScopeWrapper(ContextAdapter.of(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext()));
    }
}
