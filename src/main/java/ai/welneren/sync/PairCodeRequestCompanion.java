/*
 * Returns the single shared kotlinx.serialization serializer instance for PairCode.Request, so
 * callers can encode and decode it.
 */
package ai.welneren.sync;

import kotlinx.serialization.KSerializer;

public final class PairCodeRequestCompanion {
    public final KSerializer serializer() {
        return PairCode.Request.$serializer.INSTANCE;
    }
}
