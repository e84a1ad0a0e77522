/*
 * Returns the single shared kotlinx.serialization serializer instance for RelayClient.Page, so
 * callers can encode and decode it.
 */
package ai.welneren.sync;

import kotlinx.serialization.KSerializer;

public final class RelayClientPageCompanion {
    public final KSerializer serializer() {
        return RelayClient.Page.$serializer.INSTANCE;
    }
}
