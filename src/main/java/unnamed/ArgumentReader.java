package unnamed;

import kotlinx.serialization.json.JsonObject;

/** The app's readers of tool arguments (ComposeSupport) under the names the intent tools' labels and the goal tool call. */
public final class ArgumentReader {
    private ArgumentReader() {
    }

    public static String getString(JsonObject json, String key) {
        return ComposeSupport.optNonBlankString(json, key);
    }

    public static Long getLong(JsonObject json, String key) {
        return ComposeSupport.optLong(json, key);
    }

    public static Boolean getBoolean(JsonObject json, String key) {
        return ComposeSupport.optBoolean(json, key);
    }
}
