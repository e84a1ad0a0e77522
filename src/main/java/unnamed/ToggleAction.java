package unnamed;

/**
 * Flips a screen's boolean state: the people screen's pin (kind 18), the finance screen's add
 * expense and add income dialogs (13, 15).
 */
public final class ToggleAction implements Action {
    public final MutableState2 state;
    public final byte kind;

    public ToggleAction(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit2.INSTANCE;
    }
}
