package unnamed;

/**
 * A bound no-argument function reference (FunctionAdapter's calls, by kind) under the name that extends dg2:
 * the removal notice's Got it (FamilyScreenLambda 21, kind 2: SyncManager's acknowledgeRemoved).
 */
public final class jo2 extends dg2 implements Action {
    private final FunctionAdapter call;

    public jo2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        call = new FunctionAdapter(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        return call.invoke();
    }
}
