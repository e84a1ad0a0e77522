package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared GoalStepEntity serializer.
 */
public final class GoalStepEntityCompanion {
    public final KSerializer serializer() {
        return GoalStepEntity.$serializer.INSTANCE;
    }
}
