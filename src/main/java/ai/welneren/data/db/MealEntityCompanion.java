package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared MealEntity serializer.
 */
public final class MealEntityCompanion {
    public final KSerializer serializer() {
        return MealEntity.$serializer.INSTANCE;
    }
}
