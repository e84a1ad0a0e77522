/*
 * Wraps one kotlinx.serialization Json and forwards each encode, decode and parse call to it, some
 * under two names. Methods that take the text first swap it into the library's serializer-first
 * order.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization's Json under the name and calls the files use for it. */
public class JsonCodec {
    public static final JsonCodec DEFAULT = new JsonCodec(Json.Default);
    /**
     * Same object as DEFAULT, so either name shares Json.Default's settings.
     */
    public static final JsonCodec INSTANCE = DEFAULT;
    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    public Object decode(String string, DeserializationStrategy deserializer) {
        // Malformed text, or text that does not match the deserializer, throws the library's
        // SerializationException.
        return json.decodeFromString(deserializer, string);
    }

    public String encode(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public JsonElement parse(String string) {
        return json.parseToJsonElement(string);
    }

    public JsonElement parseElement(String string) {
        // Identical to parse and parseToJsonElement; the text "5" gives a JsonPrimitive and "{}"
        // an empty JsonObject.
        return json.parseToJsonElement(string);
    }

    public Object decodeFromString(String string, KSerializer deserializer) {
        return json.decodeFromString(deserializer, string);
    }

    public String encodeToString(KSerializer serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public JsonElement parseToJsonElement(String string) {
        return json.parseToJsonElement(string);
    }

    public Object decodeFromJsonElement(KSerializer deserializer, JsonElement element) {
        // Reads an already parsed tree without turning it back into text.
        return json.decodeFromJsonElement(deserializer, element);
    }

    public JsonElement encodeToJsonElement(KSerializer serializer, Object value) {
        return json.encodeToJsonElement(serializer, value);
    }
}
