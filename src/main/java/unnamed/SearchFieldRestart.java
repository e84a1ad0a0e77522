/*
 * Keeps one ProviderSearchField call's arguments so the composer can replay it; invoke hands them
 * back in the callee's parameter order, which differs from the constructor's.
 */
package unnamed;

/** Runs ComposeUtils.ProviderSearchField again with its arguments (its restart lambda). */
public final class SearchFieldRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String query;
    public final Callback onQueryChange;
    public final String placeholder;
    public final Action onSearch;
    public final int changed;

    public SearchFieldRestart(String query, Callback onQueryChange, String placeholder, Action onSearch, int changed) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.placeholder = placeholder;
        this.onSearch = onSearch;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags come from the stored changed value with bit 0 set, passed through
        // updateChangedFlags.
        ComposeUtils.ProviderSearchField(ComposeHelpers.updateChangedFlags(changed | 1), onSearch, onQueryChange, (Composer) composer, query, placeholder);
        return kotlin.Unit.INSTANCE;
    }
}
