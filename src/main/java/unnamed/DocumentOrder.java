package unnamed;

import ai.welneren.data.db.DocumentEntity;

import java.util.Comparator;

/**
 * Written from its caller (OwnerSyncLambda.renderDocuments sorts each owner's documents with it):
 * the order of the documents DAO's list, dated ones by expiry first, undated ones after.
 */
public final class DocumentOrder {
    public static final Comparator COMPARATOR = Comparator.comparing((DocumentEntity document) -> document.expiry, Comparator.nullsLast(Comparator.naturalOrder()));

    private DocumentOrder() {
    }
}
