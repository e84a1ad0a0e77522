package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/** Builds a plan's stored params: the real JsonObjectBuilder, value first as the plan types call it. */
public final class ParamsBuilder {
    private final JsonObjectBuilder builder = new JsonObjectBuilder();

    /** kind: the constructor tag the plan types pass (1). */
    public ParamsBuilder(byte kind) {
    }

    public JsonElement put(JsonElement value, String key) {
        return builder.put(key, value);
    }

    public JsonElement upsert(JsonElement value, String key) {
        return builder.put(key, value);
    }

    public JsonObject build() {
        return builder.build();
    }
}
