package unnamed;

/** The password generator's refresh action (kind 1): a new password from the current length and toggles. */
public final class ActionLambda implements Action {
    private final byte kind;
    private final ProgressState length;
    private final MutableState first, second, third, preview;

    public ActionLambda(ProgressState length, MutableState first, MutableState second, MutableState third, MutableState preview,
            byte kind) {
        this.kind = kind;
        this.length = length;
        this.first = first;
        this.second = second;
        this.third = third;
        this.preview = preview;
    }

    @Override
    public Object invoke() {
        VaultItemForms.regeneratePassword((FloatHolder) length, (MutableState2) first, (MutableState2) second,
                (MutableState2) third, (MutableState2) preview);
        return Unit2.INSTANCE;
    }
}
