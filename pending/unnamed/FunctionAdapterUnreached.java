package unnamed;

// Kind 9 of FunctionAdapter: nothing in the project creates it (every 'new FunctionAdapter' is kind 28, the sync clock); it waits here until its creator exists.
public final class FunctionAdapterUnreached extends FunctionReferenceBase implements Action {
    public final byte kind;

    public FunctionAdapterUnreached(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
                case 9:
                    ((ValueSource) this.receiver).getClass();
                    return ValueSource.current();
            default:
                throw new IllegalStateException("kind " + this.kind + " is one of FunctionAdapter");
        }
    }
}
