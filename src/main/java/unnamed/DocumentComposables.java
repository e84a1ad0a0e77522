package unnamed;

import ai.welneren.data.db.DocumentEntity;

import java.time.LocalDate;

/**
 * A document's card in the vault list's document rows (DocumentCardLambda): DocumentCardComponents.documentCard,
 * whose tap opens the document's editor (route doc/{id}).
 */
public final class DocumentComposables {
    private DocumentComposables() {
    }

    /** The index is the row's place in its section, which the card doesn't show. */
    public static void documentCard(LocalDate date, ChatNavigator navigator, DocumentEntity document, int index, Composer composer) {
        Object open = composer.rememberedValue();
        if (composer.changedInstance(navigator) | composer.changed(document.id) || open == RememberSentinel.EMPTY) {
            open = new OpenDocument(navigator, document.id);
            composer.updateRememberedValue(open);
        }
        DocumentCardComponents.documentCard(document, date, (Action) open, composer, 0);
    }

    /** A document card's tap: the document's editor (id 0: a new document). */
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
