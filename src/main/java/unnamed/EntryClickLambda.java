package unnamed;

/** A plan's event row's tap (AppUtils.renderRepaymentRow): hands the row's event to its actions. */
public final class EntryClickLambda implements Action {
    public final byte kind;
    public final EntryActions actions;
    public final LedgerEntry entry;

    public EntryClickLambda(byte kind, EntryActions actions, LedgerEntry entry) {
        this.kind = kind;
        this.actions = actions;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        actions.open(entry);
        return kotlin.Unit.INSTANCE;
    }
}
