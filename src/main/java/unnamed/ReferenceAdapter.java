package unnamed;

/**
 * The description of a function reference (as Kotlin's FunctionReferenceImpl keeps it: arity,
 * bound receiver, owner, name, JVM signature, flags); the subclass holds the call.
 */
public class ReferenceAdapter {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
