package unnamed;

/**
 * The sign-out dialog's two buttons (AccountSettingsContent variant 0):
 * kind 0 keeps this device's data, kind 1 removes it. Either closes the dialog and signs out through
 * StatementInserter.runFamilyAction, not yet past the key warning (which shows when it is needed).
 */
public final class LogoutHandler implements Action {
    private final MutableState2 dialog;
    private final LaunchScope scope;
    private final MutableState2 busy;
    private final MutableState2 error;
    private final AppServices services;
    private final ValueCallback showMessage;
    private final MutableState2 keyWarning;
    private final byte kind;

    public LogoutHandler(MutableState2 dialog, LaunchScope scope, MutableState2 busy, MutableState2 error, AppServices services, ValueCallback showMessage,
                         MutableState2 keyWarning, byte kind) {
        this.dialog = dialog;
        this.scope = scope;
        this.busy = busy;
        this.error = error;
        this.services = services;
        this.showMessage = showMessage;
        this.keyWarning = keyWarning;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialog.setValue(null);
        StatementInserter.runFamilyAction(scope, busy, error, services, showMessage, keyWarning, kind == 1, false);
        return Unit2.INSTANCE;
    }
}
