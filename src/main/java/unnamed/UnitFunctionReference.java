package unnamed;

/** A reference to a no-argument method on the captured receiver, as a click action: the navigator's back, or the retry timer's restart. */
public final class UnitFunctionReference implements Action, MethodRef {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public UnitFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (receiver instanceof RetryTimer) {
            ((RetryTimer) receiver).restart();
        } else {
            ((Navigator) receiver).back();
        }
        return kotlin.Unit.INSTANCE;
    }
}
