package unnamed;

/** The composition's coroutine scope (rememberCoroutineScope) as the vault item screens hold it; ScopeAdapter implements it. */
public interface UiScope extends kotlinx.coroutines.CoroutineScope {
}
