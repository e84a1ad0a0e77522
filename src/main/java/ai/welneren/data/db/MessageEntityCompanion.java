package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared MessageEntity serializer.
 */
public final class MessageEntityCompanion {
    public final KSerializer serializer() {
        return MessageEntity.$serializer.INSTANCE;
    }
}
