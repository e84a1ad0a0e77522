package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared DocumentEntity serializer.
 */
public final class DocumentEntityCompanion implements CheckHelper {
    public final KSerializer serializer() {
        return DocumentEntity.$serializer.INSTANCE;
    }
}
