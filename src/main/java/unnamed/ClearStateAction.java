package unnamed;

/**
 * Dismisses one of the vault item screens' dialogs or sheets by resetting the state that shows it:
 * kind 13 clears the field awaiting removal (back to null), the other kinds (14 options sheet,
 * 15 info sheet, 16 delete dialog) set their visibility flag back to false. The document editor's (16 its page viewer's
 * index, 17 the photo source card, 18 the delete card) likewise: a flag goes back to false, the index to null. The editor
 * hands it on as an Action (its page viewer and photo source card cast it so).
 */
public final class ClearStateAction implements Callback0, Action {
    public final StateCell state;
    public final byte kind;

    public ClearStateAction(StateCell state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 13 || !(state.getValue() instanceof Boolean) ? null : Boolean.FALSE);
        return Unit2.INSTANCE;
    }
}
