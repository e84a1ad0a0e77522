package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * An action over one piece of screen state. As a click: kinds 10 (open a
 * dropdown), 19 (ask for the camera) and 20 (show the delete dialog) set it true, 11 (dismiss the
 * dropdown) sets it false, 12 toggles it (show or hide a secret value). As a text field's change
 * (13, 21-26): the state takes the new value.
 */
public final class StateAction implements Action, cf2, ef2 {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                state.setValue(Boolean.FALSE);
                break;
            case 12:
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object l(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return l(value);
    }
}
