package unnamed;

/**
 * A coroutine scope whose context is a ContextElement.
 */
public interface ScopeHolder extends CoroutineScope {

    @Override
    ContextElement getCoroutineContext();
}
