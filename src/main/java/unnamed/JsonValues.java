package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

/** JSON value helpers under the names IouScheduler calls (JsonFactory's). */
public final class JsonValues {

    private JsonValues() {
    }

    /** Throws NumberFormatException when the value is no long. */
    public static long toLong(JsonPrimitive value) {
        return JsonFactory.toLong(value);
    }

    public static String contentOrNull(JsonPrimitive value) {
        return JsonFactory.contentOrNull(value);
    }

    public static Integer toIntOrNull(JsonPrimitive value) {
        return JsonFactory.intOrNull(value);
    }

    public static JsonPrimitive numberOf(Number value) {
        return JsonFactory.fromNumber(value);
    }

    public static JsonPrimitive stringOf(String value) {
        return JsonFactory.fromString(value);
    }
}
