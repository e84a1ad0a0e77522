/*
 * Hands out the shared serializer instance that kotlinx.serialization uses for BackupData.
 */
package ai.welneren.data;

import kotlinx.serialization.KSerializer;

public final class BackupDataCompanion {
    public final KSerializer serializer() {
        return BackupData.$serializer.INSTANCE;
    }
}
