/*
 * Singleton JSON null value whose serializer method returns the shared JsonNullSerializer
 * instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class JsonNull extends JsonValue {
    public static final JsonNull INSTANCE = new JsonNull();

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
