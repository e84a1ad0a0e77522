package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared ProfileEntryEntity serializer.
 */
public final class ProfileEntryEntityCompanion {
    public final KSerializer serializer() {
        return ProfileEntryEntity.$serializer.INSTANCE;
    }
}
