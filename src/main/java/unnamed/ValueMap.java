package unnamed;

/** A bound one-argument function reference: the sync key switch's SyncManager.setSyncApiKey (kind 17, its only creator). */
public final class ValueMap extends FunctionReference implements UnaryFunction {
    public final byte kind;

    public ValueMap(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object enabled) {
        ((SyncManager) this.receiver).setSyncApiKey((Boolean) enabled);
        return Unit2.INSTANCE;
    }
}
