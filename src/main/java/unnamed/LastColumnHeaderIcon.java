package unnamed;

/**
 * The notes list's fixed items (LambdaDispatcher): kind 15 the header, a search field over the
 * query state; kind 16 the placeholder of an empty list.
 */
public final class LastColumnHeaderIcon implements tf2 {
    public final androidx.compose.runtime.MutableState query;
    public final byte kind;

    public LastColumnHeaderIcon(androidx.compose.runtime.MutableState query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        if (kind == 15) {
            NoteContents.searchField(query, c, 0);
        } else {
            NoteContents.emptyNotes(c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
