/*
 * Static pass-throughs to kotlinx.serialization's JsonElement accessors and JsonPrimitive
 * factories, several of them under more than one name. Readers named OrNull, and the names mapped
 * to them, return null instead of throwing. The element casts throw when the element is another
 * kind.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization's JSON element helpers under the names the files call. */
public final class JsonFactory {

    private JsonFactory() {
    }

    /**
     * Content is the primitive's text whether it was a JSON string or a number: 5 gives "5", "a"
     * gives "a", and JsonNull gives null.
     */
    public static String stringContent(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static String stringOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    /**
     * Null when the content is not a whole number that fits a long, for example "1.5" or "x".
     */
    public static Long longOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }

    public static Boolean booleanOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    /**
     * Throws IllegalArgumentException when the element is an object or array rather than a
     * primitive.
     */
    public static JsonPrimitive asScalar(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonObject asMap(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive fromString(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /**
     * A null value gives JsonNull; otherwise the number is kept unquoted, unlike fromString, whose
     * "5" is written as a string.
     */
    public static JsonPrimitive fromNumber(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive fromBoolean(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofBoolean(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /**
     * Takes any Number despite its name, the same as fromNumber.
     */
    public static JsonPrimitive fromInt(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive jsonPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive toPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive primitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonObject toObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonObject asJsonObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /**
     * The element as a JsonArray, throwing IllegalArgumentException for any other kind.
     */
    public static JsonArray i(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    public static String contentOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static String asString(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static String toText(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static String f(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static Integer toInteger(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }

    /**
     * Null when the content does not fit an int: "3000000000" gives null here but 3000000000 from
     * longOrNull.
     */
    public static Integer intOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }

    public static Boolean toBoolean(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    /** The primitive as a long; throws the library's JSON exception when it is none. */
    public static long toLong(JsonPrimitive primitive) {
        // Where longOrNull would return null, this throws instead.
        return JsonElementKt.getLong(primitive);
    }
}
