/*
 * Wraps a Compose coroutine scope so it can go wherever the app's own scope interfaces are
 * expected. The context is converted through ContextAdapter, and each composition lifecycle
 * callback is forwarded to the wrapped scope.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * rememberCoroutineScope's scope as the files' scope type: the composition's own scope, cancelled
 * when the composition forgets it.
 */
public final class RememberedScope implements ScopeHolder, TaskScope, LaunchScope, d61, CoroutineScope2, RememberObserver {
    public final kotlinx.coroutines.CoroutineScope scope;

    public RememberedScope(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public ContextElement getCoroutineContext() {
        return ContextAdapter.of(scope.getCoroutineContext());
    }

    /**
     * The cast requires the wrapped scope to be a RememberObserver itself; any other scope throws
     * ClassCastException here.
     */
    @Override
    public void onRemembered() {
        ((RememberObserver) scope).onRemembered();
    }

    @Override
    public void onForgotten() {
        ((RememberObserver) scope).onForgotten();
    }

    @Override
    public void onAbandoned() {
        ((RememberObserver) scope).onAbandoned();
    }
}
