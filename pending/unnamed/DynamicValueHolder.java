/*
 * Adapts an ObservableState to ValueResolver: resolve ignores its scope and returns the state's
 * current value on each call.
 */
package unnamed;

public final class DynamicValueHolder implements ValueResolver {
    public final ObservableState state;

    public DynamicValueHolder(ObservableState observableState) {
        this.state = observableState;
    }

    @Override
    public final Object resolve(ResolveScope resolveScope) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DynamicValueHolder) {
                // Two holders are equal only when they wrap the identical state object, which
                // agrees with hashCode delegating to that state.
                if (this.state != ((DynamicValueHolder) obj).state) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
