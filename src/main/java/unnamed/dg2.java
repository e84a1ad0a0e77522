package unnamed;

/** A function reference under the name the screens cast to and the card formats extend (FunctionReference); an unbound one has no receiver. */
public class dg2 extends FunctionReference {
    public dg2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public dg2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, null, owner, name, signature, flags);
    }
}
