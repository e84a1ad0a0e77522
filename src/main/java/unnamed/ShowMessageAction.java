package unnamed;

/** Message functions: kind 1 shows a message in the message host, launched in the composition's scope. */
public final class ShowMessageAction implements ef2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SnackbarMessageHost host;
    public final byte kind;

    public ShowMessageAction(kotlinx.coroutines.CoroutineScope scope, SnackbarMessageHost host, byte kind) {
        this.scope = scope;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object l(Object message) {
        DateTimeParts.showMessage(scope, host, (String) message);
        return o66.a;
    }
}
