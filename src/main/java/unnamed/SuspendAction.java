package unnamed;

/**
 * Transaction bodies by kind. 5: SyncEngine's sync, which turns the local edits recorded in the
 * dirty table into outbox ops and returns how many it queued.
 */
public final class SuspendAction implements kotlin.jvm.functions.Function1 {
    public final Object owner;
    public final byte kind;

    public SuspendAction(Object owner, kotlin.coroutines.Continuation continuation, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        try {
            return ((SyncEngine) owner).flushDirty();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
