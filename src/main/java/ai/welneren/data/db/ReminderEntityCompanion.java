package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared ReminderEntity serializer.
 */
public final class ReminderEntityCompanion {
    public final KSerializer serializer() {
        return ReminderEntity.$serializer.INSTANCE;
    }
}
