/*
 * Returns the single shared kotlinx.serialization serializer instance for Batch, so callers can
 * encode and decode it.
 */
package ai.welneren.sync;

import kotlinx.serialization.KSerializer;

public final class BatchCompanion {
    public final KSerializer serializer() {
        return Batch.$serializer.INSTANCE;
    }
}
