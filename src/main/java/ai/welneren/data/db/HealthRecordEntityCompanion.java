package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared HealthRecordEntity serializer.
 */
public final class HealthRecordEntityCompanion {
    public final KSerializer serializer() {
        return HealthRecordEntity.$serializer.INSTANCE;
    }
}
