package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared FamilyDeviceEntity serializer.
 */
public final class FamilyDeviceCompanion {
    public final KSerializer serializer() {
        return FamilyDeviceEntity.$serializer.INSTANCE;
    }
}
