/*
 * Wraps kotlinx.serialization's default Json so callers can encode with a given serializer or
 * parse text to a JsonElement through one shared instance.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization's default Json (d), its parseToJsonElement (e) and encodeToString (d). */
public final class DefaultJson {
    public static final DefaultJson d = new DefaultJson();

    public String d(kotlinx.serialization.SerializationStrategy serializer, Object value) {
        return Json.Default.encodeToString(serializer, value);
    }

    public JsonElement e(String text) {
        // Malformed JSON text makes this throw rather than return null.
        return Json.Default.parseToJsonElement(text);
    }
}
