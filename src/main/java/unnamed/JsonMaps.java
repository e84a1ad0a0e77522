package unnamed;

import java.util.Map;

/** Builds a JSON object's content map (HashUtils' helpers). */
public final class JsonMaps {
    private JsonMaps() {
    }

    public static void putString(String value, Map map, String key) {
        HashUtils.putString(value, map, key);
    }
}
