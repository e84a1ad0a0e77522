package unnamed;

/** The composition's coroutine scope (LocaleOps.rememberScope) as the person and loan screens hold it; ScopeAdapter implements it. */
public interface ScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
