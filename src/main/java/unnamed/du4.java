package unnamed;

/**
 * Written from its caller (FamilyScreenLambda 25, the row of a plan without an owner in the plans list):
 * a tap opens that plan, as DebtAction does for the other plan rows.
 */
public final class du4 implements cf2 {
    private final DebtAction open;

    public du4(ChatNavigator navigator, DebtInfo debt, byte kind) {
        this.open = new DebtAction(navigator, debt, kind);
    }

    @Override
    public Object a() {
        return open.invoke();
    }
}
