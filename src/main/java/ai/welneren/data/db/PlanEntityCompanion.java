package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared PlanEntity serializer.
 */
public final class PlanEntityCompanion {
    public final KSerializer serializer() {
        return PlanEntity.$serializer.INSTANCE;
    }
}
