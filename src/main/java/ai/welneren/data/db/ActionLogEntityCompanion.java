package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared ActionLogEntity serializer.
 */
public final class ActionLogEntityCompanion {
    public final KSerializer serializer() {
        return ActionLogEntity.$serializer.INSTANCE;
    }
}
