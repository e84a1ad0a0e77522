package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared PlanEntryEntity serializer.
 */
public final class PlanEntryEntityCompanion {
    public final KSerializer serializer() {
        return PlanEntryEntity.$serializer.INSTANCE;
    }
}
