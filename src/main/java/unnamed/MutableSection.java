package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The create-key dialog's content (ConfirmDialog): creating runs the submit
 * with the password and its repeat, then closes the dialog; a failure shows its message, and busy
 * holds while it runs.
 */
public final class MutableSection implements TriFunction {
    private final d61 scope;
    private final tf2 submit;
    private final cf2 onDismiss;
    private final rt3 password;
    private final rt3 repeat;
    private final rt3 error;
    private final rt3 busy;

    public MutableSection(AppServices services, d61 scope, tf2 submit, cf2 onDismiss, rt3 password, rt3 repeat, rt3 error, rt3 busy) {
        this.scope = scope;
        this.submit = submit;
        this.onDismiss = onDismiss;
        this.password = password;
        this.repeat = repeat;
        this.error = error;
        this.busy = busy;
    }

    @Override
    public Object apply(Object column, Object composer, Object changed) {
        cf2 create = () -> {
            AccountActions.confirm(scope, busy, error, submit, password.getValue(), repeat.getValue(), onDismiss);
            return Unit2.INSTANCE;
        };
        AccountWidgets.KeyForm(password, repeat, error, busy, create, onDismiss, (Composer) composer, 0);
        return Unit2.INSTANCE;
    }
}
