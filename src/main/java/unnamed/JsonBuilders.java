/*
 * Static helpers for JSON string primitives and for Json instances configured by a builder block.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonKt;

/** kotlinx.serialization's Json { ... } builder. */
public final class JsonBuilders {
    private JsonBuilders() {
    }

    /** A JSON string. */
    public static JsonPrimitive primitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static ConfiguredJson build(kotlin.jvm.functions.Function1 builderAction) {
        // Starts from Json.Default's settings, applies builderAction to them, and wraps the
        // resulting Json.
        return new ConfiguredJson(JsonKt.Json(Json.Default, builderAction));
    }
}
