package unnamed;

/**
 * The row of a plan without an owner in the plans list (FamilyScreenLambda 25):
 * a tap opens that plan, as DebtAction does for the other plan rows.
 */
public final class OwnerlessPlanClick implements cf2 {
    private final DebtAction open;

    public OwnerlessPlanClick(ChatNavigator navigator, DebtInfo debt, byte kind) {
        this.open = new DebtAction(navigator, debt, kind);
    }

    @Override
    public Object a() {
        return open.invoke();
    }
}
