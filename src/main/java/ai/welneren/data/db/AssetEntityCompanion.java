package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared AssetEntity serializer.
 */
public final class AssetEntityCompanion {
    public final KSerializer serializer() {
        return AssetEntity.$serializer.INSTANCE;
    }
}
