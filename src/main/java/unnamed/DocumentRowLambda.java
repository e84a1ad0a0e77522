package unnamed;

import ai.welneren.data.db.DocumentEntity;

import java.time.LocalDate;

/**
 * Written from its caller (OwnerSyncLambda.renderDocuments, the vault list): one document's row,
 * kind 0 under an owner's header, kind 1 in the unassigned section; both show the document card
 * (DocumentCardComponents.documentCard) and a tap opens the document's editor (route doc/{id}).
 */
public final class DocumentRowLambda implements TriFunction {
    public final DocumentEntity document;
    public final int index;
    public final LocalDate date;
    public final ChatNavigator navigator;
    public final byte kind;

    public DocumentRowLambda(DocumentEntity document, int index, LocalDate date, ChatNavigator navigator, byte kind) {
        this.document = document;
        this.index = index;
        this.date = date;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Object open = composer.rememberedValue();
            if (composer.changedInstance(navigator) | composer.changed(document.id) || open == RememberSentinel.EMPTY) {
                open = new OpenDocument(navigator, document.id);
                composer.updateRememberedValue(open);
            }
            DocumentCardComponents.documentCard(document, date, (Action) open, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /** The row's tap: the document's editor. */
    static final class OpenDocument implements Action {
        final ChatNavigator navigator;
        final long id;

        OpenDocument(ChatNavigator navigator, long id) {
            this.navigator = navigator;
            this.id = id;
        }

        @Override
        public Object invoke() {
            navigator.navigate("doc/" + id);
            return kotlin.Unit.INSTANCE;
        }
    }
}
