/*
 * A composable body that forwards its five captured values to LoanSheetContents.amountSheet with
 * the given composer, ignoring scope and changed.
 */
package unnamed;

/** g42.amountInputSheet's body: the amount field and save (LoanSheetContents.amountSheet). */
public final class AmountSheetContent implements tf2 {
    public final String label;
    public final Long amount;
    public final boolean enabled;
    public final ef2 onConfirm;
    public final rt3 amountText;

    public AmountSheetContent(String label, Long amount, boolean enabled, ef2 onConfirm, rt3 amountText) {
        this.label = label;
        this.amount = amount;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.amountText = amountText;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        // Passes 0 as the changed mask instead of the caller's changed, so amountSheet treats
        // every argument as unknown and compares each one itself.
        LoanSheetContents.amountSheet(label, amount, enabled, onConfirm, amountText, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
