package unnamed;

import ai.welneren.R;

/**
 * The vault list's fixed rows (OwnerSyncLambda.renderDocuments): the placeholder under an owner with no
 * documents and the unassigned section's header.
 */
public final class DocumentSections {
    public static final qy0 emptyOwner = new qy0(-1338412096, false, new Row(R.string.home_card_documents_empty));
    public static final qy0 unassignedHeader = new qy0(-1338412097, false, new Row(R.string.people_not_set));

    private DocumentSections() {
    }

    /** A line of text in the list's inset. */
    static final class Row implements TriFunction {
        final int text;

        Row(int text) {
            this.text = text;
        }

        @Override
        public Object apply(Object scope, Object first, Object second) {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                CoroutineLauncher.statusText(ComposeSupport.getStringRes(text, composer), Hashes.padding(ModifierCompanion.INSTANCE, 20.0f, 8.0f), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit2.INSTANCE;
        }
    }
}
