package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared AssetFieldEntity serializer.
 */
public final class AssetFieldEntityCompanion {
    public final KSerializer serializer() {
        return AssetFieldEntity.$serializer.INSTANCE;
    }
}
