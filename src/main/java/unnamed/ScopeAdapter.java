package unnamed;

/**
 * A scope of the real library seen through the files' scope types (a coroutine's own scope, handed
 * to its body): the same context, so what is launched in it is its child.
 */
public final class ScopeAdapter implements ScopeHolder, TaskScope, LaunchScope, NavScope, d61, CoroutineScope2,
        androidx.compose.runtime.RememberObserver, CoroutineScopeHandle, UiScope, ScopeHandle, CoroutineScope {
    public final kotlinx.coroutines.CoroutineScope scope;

    private ScopeAdapter(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    /** A real scope that is none of the files' scope types becomes one; anything else stays as it is. */
    public static Object of(Object receiver) {
        if (receiver instanceof kotlinx.coroutines.CoroutineScope && !(receiver instanceof CoroutineScope)) {
            return new ScopeAdapter((kotlinx.coroutines.CoroutineScope) receiver);
        }
        return receiver;
    }

    @Override
    public ContextElement getCoroutineContext() {
        return ContextAdapter.of(scope.getCoroutineContext());
    }

    @Override
    public String toString() {
        return scope.toString();
    }

    // A composition's scope (rememberCoroutineScope) is cancelled when the composition forgets it:
    // the remembered adapter hands the composition's calls on to the scope it holds.
    @Override
    public void onRemembered() {
        if (scope instanceof androidx.compose.runtime.RememberObserver) {
            ((androidx.compose.runtime.RememberObserver) scope).onRemembered();
        }
    }

    @Override
    public void onForgotten() {
        if (scope instanceof androidx.compose.runtime.RememberObserver) {
            ((androidx.compose.runtime.RememberObserver) scope).onForgotten();
        }
    }

    @Override
    public void onAbandoned() {
        if (scope instanceof androidx.compose.runtime.RememberObserver) {
            ((androidx.compose.runtime.RememberObserver) scope).onAbandoned();
        }
    }
}
