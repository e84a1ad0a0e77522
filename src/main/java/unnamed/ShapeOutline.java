/*
 * Static readers of optional tool arguments from a JSON object by key; each method passes its json
 * and key unchanged to the ComposeSupport reader of the same name and returns that reader's result
 * as is.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.json.JsonObject;

/** The app's readers of tool arguments (ComposeSupport) under the names the tools' labels call. */
public final class ShapeOutline {
    private ShapeOutline() {
    }

    /**
     * What counts as blank or absent is decided inside ComposeSupport; nothing is checked here.
     */
    public static String optNonBlankString(JsonObject json, String key) {
        return ComposeSupport.optNonBlankString(json, key);
    }

    public static List optStringList(JsonObject json, String key) {
        return ComposeSupport.optStringList(json, key);
    }

    public static Long optLong(JsonObject json, String key) {
        return ComposeSupport.optLong(json, key);
    }

    public static Boolean optBoolean(JsonObject json, String key) {
        return ComposeSupport.optBoolean(json, key);
    }
}
