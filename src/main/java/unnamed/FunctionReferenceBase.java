package unnamed;

/** A function reference under this name: the description ReferenceAdapter keeps (an unbound one has no receiver); the subclass holds the call. */
public abstract class FunctionReferenceBase extends ReferenceAdapter {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, null, owner, name, signature, flags);
    }
}
