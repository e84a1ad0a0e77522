package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Reads a stored plan usage's values: text, or a number; null when absent or of another form. */
public final class PlanUsageParser {

    private PlanUsageParser() {
    }

    public static String getString(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value instanceof JsonPrimitive ? JsonFactory.contentOrNull((JsonPrimitive) value) : null;
    }

    public static Double getDouble(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value instanceof JsonPrimitive ? JsonElementKt.getDoubleOrNull((JsonPrimitive) value) : null;
    }
}
