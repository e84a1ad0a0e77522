/*
 * Wraps one StateHolder and returns it as the bounds. Equality and hash code come only from that
 * holder, so two wrappers around equal holders match as map keys.
 */
package unnamed;

public final class StateWrapper extends ComposeSupport {
    public final StateHolder state;

    public StateWrapper(StateHolder state) {
        this.state = state;
    }

    @Override
    public final StateHolder getBounds() {
        return this.state;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof StateWrapper)) return false;
        StateWrapper stateWrapper = (StateWrapper) object;
        return this.state.equals(stateWrapper.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
