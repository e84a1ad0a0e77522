package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared PersonEntity serializer.
 */
public final class Companion {
    public final KSerializer serializer() {
        return PersonEntity.$serializer.INSTANCE;
    }
}
