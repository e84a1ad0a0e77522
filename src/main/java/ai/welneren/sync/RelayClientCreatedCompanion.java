/*
 * Returns the single shared kotlinx.serialization serializer instance for RelayClient.Created, so
 * callers can encode and decode it.
 */
package ai.welneren.sync;

import kotlinx.serialization.KSerializer;

public final class RelayClientCreatedCompanion {
    public final KSerializer serializer() {
        return RelayClient.Created.$serializer.INSTANCE;
    }
}
