package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared InboxEntity serializer.
 */
public final class InboxEntityCompanion {
    public final KSerializer serializer() {
        return InboxEntity.$serializer.INSTANCE;
    }
}
