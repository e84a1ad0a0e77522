package unnamed;

/**
 * The password generator's refresh action (kind 1): a new password from the current length and toggles; kind 21, the
 * data page's reset row, and kind 20, the memories list's footer: open their dialog (set the state they are handed).
 */
public final class ActionLambda implements Action {
    private final byte kind;
    private final ProgressState length;
    private final MutableState first, second, third, preview;
    private final MutableState2 state;

    public ActionLambda(ProgressState length, MutableState first, MutableState second, MutableState third, MutableState preview,
            byte kind) {
        this.kind = kind;
        this.length = length;
        this.first = first;
        this.second = second;
        this.third = third;
        this.preview = preview;
        this.state = null;
    }

    public ActionLambda(MutableState2 state, byte kind) {
        this.kind = kind;
        this.state = state;
        this.length = null;
        this.first = this.second = this.third = this.preview = null;
    }

    @Override
    public Object invoke() {
        if (kind == 20 || kind == 21) {
            state.setValue(Boolean.TRUE);
            return Unit2.INSTANCE;
        }
        VaultItemForms.regeneratePassword((FloatHolder) length, (MutableState2) first, (MutableState2) second,
                (MutableState2) third, (MutableState2) preview);
        return Unit2.INSTANCE;
    }
}
