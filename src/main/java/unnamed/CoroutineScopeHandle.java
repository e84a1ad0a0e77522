package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Another name for a composition's coroutine scope (ScopeAdapter holds the real one). */
public interface CoroutineScopeHandle extends CoroutineScope {
}
