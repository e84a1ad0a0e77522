package unnamed;

import ai.welneren.data.db.DocumentEntity;

import java.time.LocalDate;

/**
 * The name OwnerSyncLambda.renderDocuments gives the vault list's document row (kind 0 under an
 * owner's header, kind 1 in the unassigned section): DocumentCardLambda, which draws it.
 */
public final class DocumentRowLambda implements TriFunction {
    public final DocumentCardLambda body;

    public DocumentRowLambda(DocumentEntity document, int index, LocalDate date, ChatNavigator navigator, byte kind) {
        this.body = new DocumentCardLambda(document, index, date, navigator, kind);
    }

    @Override
    public Object apply(Object scope, Object first, Object second) {
        return body.apply(scope, first, second);
    }
}
