/*
 * Returns the single shared kotlinx.serialization serializer instance for Op, so callers can
 * encode and decode it.
 */
package ai.welneren.sync;

import kotlinx.serialization.KSerializer;

public final class OpCompanion {
    public final KSerializer serializer() {
        return Op.$serializer.INSTANCE;
    }
}
