package unnamed;

/** The provider search field's decoration (kind 3): the placeholder in the muted colour while the query is empty, under the field's own text. */
public final class SearchPlaceholder implements tf2 {
    public final String query;
    public final String placeholder;
    public final byte kind;

    public SearchPlaceholder(String query, String placeholder, byte kind) {
        this.query = query;
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public Object g(Object innerTextField, Object composer, Object changed) {
        Composer c = ComposerAdapter.of((androidx.compose.runtime.Composer) composer);
        if (query.isEmpty()) {
            TextKit.Text(placeholder, ModifierRoot.INSTANCE, AppTheme.colors(c).muted, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, AppTheme.typography(c).body, c, 0, 0, 131064);
        }
        ((kotlin.jvm.functions.Function2) innerTextField).invoke(c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
