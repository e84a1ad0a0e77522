/*
 * Gives callers the one shared kotlinx.serialization serializer for EncryptedBackup.Header values.
 */
package ai.welneren.data;

import kotlinx.serialization.KSerializer;

public final class HeaderCompanion {
    public final KSerializer serializer() {
        return EncryptedBackup.Header.$serializer.INSTANCE;
    }
}
