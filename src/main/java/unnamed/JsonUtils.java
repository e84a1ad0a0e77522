package unnamed;

import kotlinx.serialization.json.JsonObject;

/** Reads a text as one JSON object (JsonParser), under the name the chat's events call. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static JsonObject parse(String text) {
        return JsonParser.parseObjectOrNull(text);
    }
}
