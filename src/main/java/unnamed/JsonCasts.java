package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/** The element as a JSON object (Kotlin's jsonObject: throws when it is none). */
public final class JsonCasts {

    private JsonCasts() {
    }

    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }
}
