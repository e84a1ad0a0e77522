/*
 * Keeps every argument of one renderPaymentEntry call and its flags, so invoke can repeat that
 * call with the composer it is given. Because the fields are final, each run passes the same
 * record, installment and callbacks; invoke ignores its second argument.
 */
package unnamed;

/** renderPaymentEntry's restart (AppUtils): a payment entry's dialog, recomposed with the same arguments. */
public final class PaymentEntryRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DebtInfo record;
    public final QuotaStatus terms;
    public final RepaymentEntry installment;
    public final int number;
    public final String title;
    public final boolean busy;
    public final Action onDismiss;
    public final UnaryFunction content;
    public final UnaryFunction onSave;
    public final int changed;

    public PaymentEntryRestartLambda(DebtInfo record, QuotaStatus terms, RepaymentEntry installment, int number, String title, boolean busy, Action onDismiss, UnaryFunction content, UnaryFunction onSave, int changed) {
        this.record = record;
        this.terms = terms;
        this.installment = installment;
        this.number = number;
        this.title = title;
        this.busy = busy;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // A composer of another type fails here with a ClassCastException, before anything
        // renders.
        UiComposer adapter = ComposerAdapter.of((androidx.compose.runtime.Composer) composer);
        // changed | 1 sets the lowest bit first: 6 becomes 7, and 7 stays 7.
        AppUtils.renderPaymentEntry(record, terms, installment, number, title, busy, onDismiss, content, onSave, adapter, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
