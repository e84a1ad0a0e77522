package unnamed;

/** Closes the loan screen's delete dialog (kind 29: its cancel) by clearing its flag. */
public final class FlagResetLambda implements Action {
    public final StateHolder flag;
    public final byte kind;

    public FlagResetLambda(StateHolder flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(false);
        return Unit2.INSTANCE;
    }
}
