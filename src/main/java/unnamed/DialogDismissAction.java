package unnamed;

/**
 * A dialog's dismiss action: it clears the state that shows the dialog (kinds 14 the budget
 * settings, 17 the initial budget, 20 the delete confirmation: false; 18 the expense being edited and 11 the device picked for removal: null).
 */
public final class DialogDismissAction implements cf2 {
    public final rt3 state;
    public final byte kind;

    public DialogDismissAction(rt3 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(kind == 18 || kind == 11 ? null : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
