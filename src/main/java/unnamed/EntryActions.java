package unnamed;

/** What a plan's event row does when tapped (AppUtils.renderRepaymentRow, through EntryClickLambda): the plan page opens the event's dialog. */
public interface EntryActions {
    void open(LedgerEntry entry);
}
