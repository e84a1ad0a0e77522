package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The delete-account dialog's content (SectionCard): deleting runs onConfirm
 * with the password entered (empty for an account without a key), then closes the dialog; a failure
 * shows its message, and busy holds while it runs.
 */
public final class DeleteAccountDialogContent implements TriFunction {
    private final String message;
    private final boolean allowed;
    private final d61 scope;
    private final sf2 onConfirm;
    private final cf2 onDismiss;
    private final rt3 password;
    private final rt3 error;
    private final rt3 busy;

    public DeleteAccountDialogContent(String message, boolean allowed, d61 scope, sf2 onConfirm, cf2 onDismiss, rt3 password, rt3 error, rt3 busy) {
        this.message = message;
        this.allowed = allowed;
        this.scope = scope;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.password = password;
        this.error = error;
        this.busy = busy;
    }

    @Override
    public Object apply(Object column, Object composer, Object changed) {
        cf2 delete = () -> {
            AccountActions.confirm(scope, busy, error, onConfirm, allowed ? "" : password.getValue(), null, onDismiss);
            return Unit2.INSTANCE;
        };
        AccountWidgets.DeleteForm(message, allowed, password, error, busy, delete, onDismiss, (Composer) composer, 0);
        return Unit2.INSTANCE;
    }
}
