/*
 * Holds a StateRef built once by CacheHolder from the given action.
 */
package unnamed;

public final class DerivedStateHolder extends AppUiUtils implements ComposeProvider {
    public final StateRef state;

    public DerivedStateHolder(Action action) {
        this.state = CacheHolder.createWrapper(action);
    }
}
