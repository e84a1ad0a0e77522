package unnamed;

import kotlinx.serialization.json.JsonObject;

/** The app's readers of tool arguments (ComposeSupport) under the names the chat's events and the person import call. */
public final class JsonFields {
    private JsonFields() {
    }

    /** Null when there is no object or no non-blank text under key. */
    public static String optString(JsonObject json, String key) {
        return json == null ? null : ComposeSupport.optNonBlankString(json, key);
    }

    public static String optNonBlankString(JsonObject json, String key) {
        return ComposeSupport.optNonBlankString(json, key);
    }

    public static String requireString(JsonObject json, String key) {
        return ComposeSupport.requireString(json, key);
    }

    public static Boolean optBoolean(JsonObject json, String key) {
        return ComposeSupport.optBoolean(json, key);
    }

    public static Double optDouble(JsonObject json, String key) {
        return ComposeSupport.optDouble(json, key);
    }
}
