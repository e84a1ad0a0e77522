package unnamed;

/** A reference to a no-argument method that returns a String, as an Action: the invite's code generator. */
public final class StringFunctionReference implements Action {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public StringFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((CodeGenerator) receiver).generate();
    }
}
