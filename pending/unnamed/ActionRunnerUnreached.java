package unnamed;

/** Kinds 0 to 2 of ActionRunner: nothing in the project creates them; they wait here until their creators exist. */
public final class ActionRunnerUnreached implements SuspendFunction2 {
    public final String name;
    public final Action block;
    public final byte kind;

    /**
     * The int argument is not stored.
     */
    public ActionRunnerUnreached(String name, Action block, int i, byte kind) {
        this.kind = kind;
        this.name = name;
        this.block = block;
    }

    /**
     * p1 is unboxed only to fail on null. kind picks the composable, and any kind above 2 falls to
     * the default branch, which passes flags 49 rather than 1 as case 2 does.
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
            case 0:
                PeopleScreens.p(name, block, composer, ChangedFlags.U(49));
                break;
            case 1:
                ViewModelLookup.v(name, block, composer, ChangedFlags.U(49));
                break;
            case 2:
                ViewModelLookup.u(name, block, composer, ChangedFlags.U(1));
                break;
        }
        return unit;
    }
}
