package unnamed;

/**
 * FamilyScreenLambda 24's claim link, SettingsScreen's retry 9 and dismiss 10: each click raises the flag state it
 * was given.
 */
public final class RaiseFlagAction implements cf2 {
    public final rt3 state;
    public final byte kind;

    public RaiseFlagAction(rt3 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
