/*
 * Exposes kotlinx.serialization's JsonElementKt builders and accessors as static methods: c and b
 * wrap a string or number as a primitive, j and k cast an element to an object or primitive, and
 * the rest read a primitive's content.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization's JSON element builders under the names the files call. */
public final class u23 {
    /** The default Json configuration. */
    public static final kotlinx.serialization.json.Json a = kotlinx.serialization.json.Json.Default;

    private u23() {
    }

    public static JsonPrimitive c(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive b(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** The primitive's content (a string's text without quotes, or the literal); null for JSON null. */
    public static String f(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static int g(JsonPrimitive primitive) {
        // getInt throws on content that is not an integer, while h gives null for the same input
        // instead.
        return JsonElementKt.getInt(primitive);
    }

    public static JsonObject j(JsonElement element) {
        // Throws when the element is not a JSON object, so callers pass only elements known to be
        // objects.
        return JsonElementKt.getJsonObject(element);
    }

    public static Boolean e(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    public static Long l(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }

    public static Integer h(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }

    public static JsonPrimitive k(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }
}
