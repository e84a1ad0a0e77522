package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared MemoryEntity serializer.
 */
public final class MemoryEntityCompanion {
    public final KSerializer serializer() {
        return MemoryEntity.$serializer.INSTANCE;
    }
}
