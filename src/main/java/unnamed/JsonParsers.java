package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;

/** A lenient JSON reader (the real Json with isLenient) under the name AppUtils.throwHttpError reads an error body with. */
public final class JsonParsers {
    public static final JsonParsers lenient = new JsonParsers(JsonKt.Json(Json.Default, builder -> {
        builder.setLenient(true);
        return kotlin.Unit.INSTANCE;
    }));

    public final Json json;

    public JsonParsers(Json json) {
        this.json = json;
    }

    public JsonElement parse(String text) {
        return json.parseToJsonElement(text);
    }
}
