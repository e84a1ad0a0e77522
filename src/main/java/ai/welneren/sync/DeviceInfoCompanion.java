/*
 * Returns the single shared kotlinx.serialization serializer instance for DeviceInfo, so callers
 * can encode and decode it.
 */
package ai.welneren.sync;

import kotlinx.serialization.KSerializer;

public final class DeviceInfoCompanion {
    public final KSerializer serializer() {
        return DeviceInfo.$serializer.INSTANCE;
    }
}
