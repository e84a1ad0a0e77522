package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared FamilyMetaEntity serializer.
 */
public final class FamilyMetaCompanion {
    public final KSerializer serializer() {
        return FamilyMetaEntity.$serializer.INSTANCE;
    }
}
