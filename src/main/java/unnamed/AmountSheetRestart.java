/*
 * Holds the arguments of one g42.amountInputSheet call so that the composition can run it again.
 * When invoke receives the composer, it wraps it in ComposerAdapter and calls amountInputSheet
 * with the same stored values.
 */
package unnamed;

/** g42.amountInputSheet's restart: the amount sheet recomposed with the same arguments. The kind byte names the return point it restarts from. */
public final class AmountSheetRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final Long initialAmount;
    public final boolean enabled;
    public final cf2 onDismiss;
    public final String label;
    public final ef2 onConfirm;
    public final int changed;
    public final byte kind;

    public AmountSheetRestart(String title, Long initialAmount, boolean enabled, cf2 onDismiss, String label, ef2 onConfirm, int changed, byte kind) {
        this.title = title;
        this.initialAmount = initialAmount;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.label = label;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The expression changed | 1 sets the lowest bit of the changed mask, which Compose reads
        // as forcing the restarted call to recompose rather than skip. The result then goes
        // through ChangedFlags.update before it is passed on.
        g42.amountInputSheet(title, initialAmount, enabled, onDismiss, label, onConfirm,
                ComposerAdapter.of((androidx.compose.runtime.Composer) composer), ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
