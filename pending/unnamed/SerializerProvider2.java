/*
 * Returns the KSerializer stored in w23.a each time serializer is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return w23.a;
    }
}
