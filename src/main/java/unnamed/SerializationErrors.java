package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Throws kotlinx.serialization's MissingFieldException for the required elements absent from
 * seen (a record's constructor check), under the names the records call it by.
 */
public final class SerializationErrors {

    private SerializationErrors() {
    }

    public static void throwMissingField(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }
}
