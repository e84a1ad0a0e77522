package unnamed;

/** The sync page's "Erase synced data" row (ContentLambda 19, kind 9): it opens the erase's confirm. */
public final class SyncAction implements Action {
    public final MutableState2 state;
    public final byte kind;

    public SyncAction(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit2.INSTANCE;
    }
}
