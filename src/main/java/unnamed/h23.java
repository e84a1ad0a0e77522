package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization's default Json (d) and its parseToJsonElement (e). */
public final class h23 {
    public static final h23 d = new h23();

    public JsonElement e(String text) {
        return Json.Default.parseToJsonElement(text);
    }
}
