/*
 * Minimal ScopeHolder that hands back its constructor's ContextElement and prints it as
 * CoroutineScope(coroutineContext=...).
 */
package unnamed;

public final class ScopeWrapper implements ScopeHolder {

    public final ContextElement context;

    public ScopeWrapper(ContextElement context) {
        this.context = context;
    }

    @Override
    public ContextElement getCoroutineContext() {
        return this.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
