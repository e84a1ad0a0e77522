package unnamed;

public final class ActionRunner implements SuspendFunction2 {
    public final String name;
    public final Action block;
    public final byte kind;

    /**
     * The int argument is not stored.
     */
    public ActionRunner(String name, Action block, int i, byte kind) {
        this.kind = kind;
        this.name = name;
        this.block = block;
    }

    /**
     * p1 is unboxed only to fail on null. Kinds 0 to 2 wait in ActionRunnerUnreached (nothing
     * creates them); every kind runs the default branch.
     */
    @Override
    public final Object h(Object p0, Object p1) {
        byte kind = this.kind;
        Unit2 unit = Unit2.a;
        Action block = this.block;
        String name = this.name;
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (kind) {
            default:
                ViewModelLookup.p(name, block, composer, ChangedFlags.U(49));
                break;
        }
        return unit;
    }
}
