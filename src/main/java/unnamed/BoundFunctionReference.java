package unnamed;

/**
 * A function reference bound to its receiver (FunctionReferenceBase, the files' other name for one). Made with a kind, it
 * is the call itself: kinds 4 and 19 are ChatNavigator::back.
 */
public class BoundFunctionReference extends FunctionReferenceBase implements Action {
    public final byte kind;

    /** The description a subclass holding its own call passes up. */
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = -1;
    }

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
            case 19:
                ((ChatNavigator) receiver).back();
                return Unit2.INSTANCE;
            default:
                throw new IllegalStateException("BoundFunctionReference kind " + kind);
        }
    }
}
