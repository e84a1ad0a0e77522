package unnamed;

import ai.welneren.data.db.DocumentEntity;

import java.util.Comparator;

/**
 * The order of the documents DAO's list, dated ones by expiry first, undated ones after
 * (OwnerSyncLambda.renderDocuments sorts each owner's documents with it).
 */
public final class DocumentOrder {
    public static final Comparator COMPARATOR = Comparator.comparing((DocumentEntity document) -> document.expiry, Comparator.nullsLast(Comparator.naturalOrder()));

    private DocumentOrder() {
    }
}
