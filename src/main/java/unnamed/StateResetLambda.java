package unnamed;

/** Closes one of the loan screen's sheets by clearing the value it shows (each kind a sheet's dismissal). */
public final class StateResetLambda implements Action {
    public final StateHolder sheet;
    public final byte kind;

    public StateResetLambda(StateHolder sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        sheet.setValue(null);
        return Unit2.INSTANCE;
    }
}
