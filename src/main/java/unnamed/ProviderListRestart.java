/*
 * Restart lambda for ComposeUtils.ProviderList. It stores the providers, selected id, selection
 * callback, none label and changed bits, so the list can be composed again with the same
 * arguments.
 */
package unnamed;

/** Runs ComposeUtils.ProviderList again with its arguments (its restart lambda). */
public final class ProviderListRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final java.util.ArrayList providers;
    public final String selectedId;
    public final Callback onSelect;
    public final String noneLabel;
    public final int changed;

    public ProviderListRestart(java.util.ArrayList providers, String selectedId, Callback onSelect, String noneLabel, int changed) {
        this.providers = providers;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.noneLabel = noneLabel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest bit, and the result passes through
        // ComposeHelpers.updateChangedFlags. The flags argument itself is ignored.
        ComposeUtils.ProviderList(providers, selectedId, onSelect, noneLabel, (Composer) composer, ComposeHelpers.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
