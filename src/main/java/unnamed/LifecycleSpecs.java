package unnamed;

/**
 * The memories list's fixed items (ScreenCallback 24), each built once: the header and the
 * placeholder of an empty list; the profile page's documents row (ScreenCallback 26); the account page's signed-out items (ScreenCallback 0).
 */
public final class LifecycleSpecs {
    public static final ComposableContent memoriesHeader = new ComposableContent(-1346283925, false, new MemoryListItem(true));
    public static final ComposableContent emptyMemories = new ComposableContent(-1346283924, false, new MemoryListItem(false));
    /** The profile page's "doc-cards" item (ScreenCallback 26): the user's own documents as a titled row of cards, the add card last. */
    public static final ComposableContent docCards = new ComposableContent(-1346283923, false, (TriFunction) (scope, composer, changed) -> {
        DocumentCardComponents.documentSection(null, ModifierCompanion.instance, ComposeSupport.getStringRes(ai.welneren.R.string.documents_title, (Composer) composer), (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    });

    /** The account page's fixed items while signed out (ScreenCallback 0): the header above the sign-in, and a running sync's indicator. */
    public static final ComposableContent signedOutHeader = new ComposableContent(-1346283922, false, (TriFunction) (scope, composer, changed) -> {
        AccountPiecesKt.AccountSignedOutHeader((Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    });
    public static final ComposableContent syncingIndicator = new ComposableContent(-1346283921, false, (TriFunction) (scope, composer, changed) -> {
        AccountPiecesKt.AccountSyncingIndicator((Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    });

    private LifecycleSpecs() {
    }

    /** The header (true) or the empty placeholder (false) as list item content. */
    static final class MemoryListItem implements tf2 {
        final boolean header;

        MemoryListItem(boolean header) {
            this.header = header;
        }

        @Override
        public Object g(Object scope, Object composer, Object changed) {
            androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
            if (header) {
                MemoryContents.header(c, 0);
            } else {
                MemoryContents.emptyMemories(c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
