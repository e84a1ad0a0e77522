package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared ExpenseEntity serializer.
 */
public final class ExpenseEntityCompanion {
    public final KSerializer serializer() {
        return ExpenseEntity.$serializer.INSTANCE;
    }
}
