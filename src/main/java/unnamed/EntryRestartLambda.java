package unnamed;

/** renderRepaymentRow's restart (AppUtils): a repayment row, recomposed with the same entry and actions. The kind byte names the return point it restarts from. */
public final class EntryRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final LedgerEntry entry;
    public final EntryActions actions;

    public EntryRestartLambda(byte kind, int changed, LedgerEntry entry, EntryActions actions) {
        this.kind = kind;
        this.changed = changed;
        this.entry = entry;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer adapter = ComposerAdapter.of((androidx.compose.runtime.Composer) composer);
        AppUtils.renderRepaymentRow(entry, actions, adapter, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
