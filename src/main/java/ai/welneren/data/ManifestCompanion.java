/*
 * Supplies the single shared kotlinx.serialization serializer used for EncryptedBackup.Manifest
 * values.
 */
package ai.welneren.data;

import kotlinx.serialization.KSerializer;

public final class ManifestCompanion {
    public final KSerializer serializer() {
        return EncryptedBackup.Manifest.$serializer.INSTANCE;
    }
}
