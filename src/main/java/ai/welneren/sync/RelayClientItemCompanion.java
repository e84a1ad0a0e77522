/*
 * Returns the single shared kotlinx.serialization serializer instance for RelayClient.Item, so
 * callers can encode and decode it.
 */
package ai.welneren.sync;

import kotlinx.serialization.KSerializer;

public final class RelayClientItemCompanion {
    public final KSerializer serializer() {
        return RelayClient.Item.$serializer.INSTANCE;
    }
}
