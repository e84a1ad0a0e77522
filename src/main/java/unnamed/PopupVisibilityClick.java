package unnamed;

/**
 * Click actions on a boolean state: kinds 12, 16 and 17 open a picker (true), 1 the chat's history, 19 toggles a menu;
 * the others (13, 18, 20, 22: dismissing a picker or menu) set it false.
 */
public final class PopupVisibilityClick implements cf2 {
    public final rt3 state;
    public final byte kind;

    public PopupVisibilityClick(rt3 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 1 || kind == 12 || kind == 16 || kind == 17) {
            state.setValue(Boolean.TRUE);
        } else if (kind == 19) {
            state.setValue(!(Boolean) state.getValue());
        } else {
            state.setValue(Boolean.FALSE);
        }
        return o66.a;
    }
}
