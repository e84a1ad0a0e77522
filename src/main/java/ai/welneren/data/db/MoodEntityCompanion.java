package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared MoodEntity serializer.
 */
public final class MoodEntityCompanion {
    public final KSerializer serializer() {
        return MoodEntity.$serializer.INSTANCE;
    }
}
