package unnamed;

/** A list item over one state, chosen by kind. Kind 0 is the account page's sync header (ScreenCallback 0). */
public final class StateContent implements TriFunction {
    public final LazyHolder state;
    public final byte kind;

    public StateContent(LazyHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item, Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("StateContent kind " + kind);
        }
        AccountPiecesKt.AccountSyncHeader((SyncStatus) state.getValue(), (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
