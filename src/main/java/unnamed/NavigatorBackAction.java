package unnamed;

/** A reference to the navigator's back (back()V on the captured navigator), as a click action. */
public final class NavigatorBackAction implements cf2 {
    public final Object receiver;
    public final byte kind;

    public NavigatorBackAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object a() {
        ((Navigator) receiver).back();
        return kotlin.Unit.INSTANCE;
    }
}
