/*
 * Returns the single shared kotlinx.serialization serializer for EncryptedBackup.FileEntry values.
 */
package ai.welneren.data;

import kotlinx.serialization.KSerializer;

public final class FileEntryCompanion {
    public final KSerializer serializer() {
        return EncryptedBackup.FileEntry.$serializer.INSTANCE;
    }
}
