package unnamed;

/** Clears a state (sets it to null) from a click: kind 25 the pending join request, 24 the scan result. */
public final class ClearStateLambda implements Action {
    public final MutableValueState state;
    public final byte kind;

    public ClearStateLambda(MutableValueState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
