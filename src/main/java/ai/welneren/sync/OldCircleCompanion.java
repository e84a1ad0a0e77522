/*
 * Returns the single shared kotlinx.serialization serializer instance for OldCircle, so callers
 * can encode and decode it.
 */
package ai.welneren.sync;

import kotlinx.serialization.KSerializer;

public final class OldCircleCompanion {
    public final KSerializer serializer() {
        return OldCircle.$serializer.INSTANCE;
    }
}
