package unnamed;

/** The sync page's Rebuild (ContentLambda4 6, kind 10): it asks for the rebuild, which the page runs. */
public final class SyncLambda implements Action {
    public final androidx.compose.runtime.MutableState request;
    public final byte kind;

    public SyncLambda(androidx.compose.runtime.MutableState request, byte kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        request.setValue(Boolean.TRUE);
        return Unit2.INSTANCE;
    }
}
