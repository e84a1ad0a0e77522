package unnamed;

/**
 * An unbound function reference's description (ReferenceAdapter with no receiver), under the name
 * the files extend; the subclass holds the call.
 */
public class FunctionRef extends ReferenceAdapter {

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, ReceiverMarker.NONE, owner, name, signature, flags);
    }
}
