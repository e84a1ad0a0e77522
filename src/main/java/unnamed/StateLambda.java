package unnamed;

/** The main screen's payload dialog (kind 9): clears the state it holds (sets it to null). */
public final class StateLambda implements Action {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public StateLambda(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
