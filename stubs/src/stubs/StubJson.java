// Stand-in servers (stubs/, not part of the app): JSON reading and writing for them, on
// kotlinx.serialization.json.
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

final class StubJson {
    private StubJson() {
    }

    /** The request body as a JSON object; an empty or non-object body is an empty object. */
    static JsonObject parse(String text) {
        try {
            JsonElement element = Json.Default.parseToJsonElement(text);
            if (element instanceof JsonObject) {
                return (JsonObject) element;
            }
        } catch (RuntimeException ignored) {
        }
        return new JsonObject(new LinkedHashMap<>());
    }

    /** A string field, or null when it is absent, JSON null or not a primitive. */
    static String str(JsonObject obj, String key) {
        JsonElement value = obj == null ? null : obj.get(key);
        if (value instanceof JsonPrimitive && !(value instanceof JsonNull)) {
            return ((JsonPrimitive) value).getContent();
        }
        return null;
    }

    static JsonArray array(JsonObject obj, String key) {
        JsonElement value = obj == null ? null : obj.get(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    static JsonObject object(JsonElement value) {
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    /** An object from alternating keys and values (String, Number, Boolean, JsonElement, List or null). */
    static JsonObject obj(Object... keysAndValues) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], element(keysAndValues[i + 1]));
        }
        return new JsonObject(map);
    }

    static JsonElement element(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String) {
            return JsonElementKt.JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) value);
        }
        List<JsonElement> items = new ArrayList<>();
        for (Object item : (List<?>) value) {
            items.add(element(item));
        }
        return new JsonArray(items);
    }
}
