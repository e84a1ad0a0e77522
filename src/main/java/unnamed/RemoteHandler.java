package unnamed;

/**
 * A captured value with the kind of lambda that captured it. Kind 12 carries the sync engine to
 * its field store (FieldStore and SyncOps read the engine's database through it).
 */
public final class RemoteHandler {
    public final Object engine;
    public final byte kind;

    public RemoteHandler(Object engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }
}
