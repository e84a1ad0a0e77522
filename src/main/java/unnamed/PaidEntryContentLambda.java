package unnamed;

/**
 * A recorded payment's dialog body in the loan detail screen (AppUtils.renderPaymentEntry, kind 15):
 * LoanEntryContents.paidEntry over the entry, the screen's language and the remove callback.
 */
public final class PaidEntryContentLambda implements tf2 {
    public final LedgerEntry entry;
    public final String language;
    public final UnaryFunction onRemove;
    public final byte kind;

    public PaidEntryContentLambda(LedgerEntry entry, String language, UnaryFunction onRemove, byte kind) {
        this.entry = entry;
        this.language = language;
        this.onRemove = onRemove;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        LoanEntryContents.paidEntry(entry, language, onRemove, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
