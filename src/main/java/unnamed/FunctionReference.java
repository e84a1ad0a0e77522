package unnamed;

/** A bound function reference under this name: the description ReferenceAdapter keeps; the subclass holds the call. */
public class FunctionReference extends ReferenceAdapter {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
