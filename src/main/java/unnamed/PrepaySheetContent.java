/*
 * Holds the prepayment sheet's data, save callback and three state holders, and hands them to
 * LoanSheetContents.prepaySheet when the composable lambda runs.
 */
package unnamed;

/** g42.prepaymentSheet's body: amount, period, mode, the check's preview and save (LoanSheetContents.prepaySheet). */
public final class PrepaySheetContent implements tf2 {
    public final DebtInfo detail;
    public final EventInput input;
    public final boolean enabled;
    public final ef2 onSave;
    public final rt3 amountText;
    public final rt3 periodText;
    public final rt3 mode;

    public PrepaySheetContent(DebtInfo detail, EventInput input, boolean enabled, ef2 onSave, rt3 amountText, rt3 periodText, rt3 mode) {
        this.detail = detail;
        this.input = input;
        this.enabled = enabled;
        this.onSave = onSave;
        this.amountText = amountText;
        this.periodText = periodText;
        this.mode = mode;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        // The scope and changed arguments are not forwarded, and 0 is passed instead. The composer
        // is cast to Compose's Composer, and the result is always Unit.
        LoanSheetContents.prepaySheet(detail, input, enabled, onSave, amountText, periodText, mode, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
