package unnamed;

/** Opens a debt's plan (Routes.planDetail): its row in the debt list (kind 1) and its entry row (2). */
public final class DebtAction implements Action {
    public final ChatNavigator navigator;
    public final DebtInfo debt;
    public final byte kind;

    public DebtAction(ChatNavigator navigator, DebtInfo debt, byte kind) {
        this.navigator = navigator;
        this.debt = debt;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.navigateTo(Routes.planDetail(debt.record.id));
        return Unit2.INSTANCE;
    }
}
