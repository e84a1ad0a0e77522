package unnamed;

/**
 * A state flag set from a click (Action): kinds 21 (show the permission dialog), 26 and 27 (open
 * the thumbnail's menu) set it true; 20 (dismiss the permission dialog) and 28 (dismiss the menu)
 * set it false.
 */
public final class StateToggleLambda implements Action {
    public final MutableValueState state;
    public final byte kind;

    public StateToggleLambda(MutableValueState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 21 || kind == 26 || kind == 27);
        return kotlin.Unit.INSTANCE;
    }
}
