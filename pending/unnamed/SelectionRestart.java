/*
 * Holds the arguments of one SelectionSheet call so the composer can run that call again later.
 */
package unnamed;

/** Runs ComposeUtilsUnreached.SelectionSheet again with its arguments (its restart lambda). */
public final class SelectionRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final java.util.List options;
    public final String selected;
    public final Callback labelOf;
    public final Callback onSelect;
    public final Action onDismiss;
    public final int changed;

    public SelectionRestart(java.util.List options, String selected, Callback labelOf, Callback onSelect, Action onDismiss, int changed) {
        this.options = options;
        this.selected = selected;
        this.labelOf = labelOf;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored. The saved changed bits are OR'd with 1, so the lowest bit
        // is always set on the rerun.
        ComposeUtilsUnreached.SelectionSheet(options, selected, labelOf, onSelect, onDismiss, (Composer) composer, ComposeHelpers.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
