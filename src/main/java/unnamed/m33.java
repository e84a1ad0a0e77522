package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/** kotlinx.serialization's JsonObject serializer under the name the records hold it by. */
public final class m33 extends KSerializerAdapter<JsonObject> {
    public static final m33 a = new m33();

    private m33() {
        super(JsonObjectSerializer.INSTANCE);
    }
}
