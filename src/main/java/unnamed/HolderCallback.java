package unnamed;

/** The settings rows' clicks that open a picker: 18 the language picker, 19 the region picker. */
public final class HolderCallback implements ActionCallback {
    public final MutableState2 dialogState;
    public final byte kind;

    public HolderCallback(MutableState2 dialogState, byte kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogState.setValue(kind == 18 ? SettingsDialog.LANGUAGE : SettingsDialog.REGION);
        return kotlin.Unit.INSTANCE;
    }
}
