package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared GoalEntity serializer.
 */
public final class GoalEntityCompanion {
    public final KSerializer serializer() {
        return GoalEntity.$serializer.INSTANCE;
    }
}
