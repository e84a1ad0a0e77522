/*
 * Forwards two kinds of calls: Compose string and plural lookups, which pass 0 as the changed
 * flags, and reads of JSON tool arguments, which go to ComposeSupport. Several names share one
 * target, so any of them gives the same result.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The real string resource functions, and the app's readers of tool arguments (ComposeSupport),
 * under the names the files call.
 */
public final class ArgReader {
    /**
     * Only static forwarders live here, so the constructor is private and nothing creates an
     * instance.
     */
    private ArgReader() {
    }

    public static void ShareCodeSection(boolean allowEdits, Composer composer, int changed) {
        // ComposeSupport takes its own composer type, so the raw Composer is wrapped with
        // ComposerAdapter.of first; allowEdits and changed pass through as given.
        ComposeSupport.ShareCodeSection(allowEdits, ComposerAdapter.of(composer), changed);
    }

    public static String getStringRes(int id, Composer composer) {
        // The trailing 0 passes empty changed flags for every lookup here, whatever the caller's
        // own flags are.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        // formatArgs is handed over as the array itself, so its elements fill the format slots in
        // order.
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String getFormattedStringRes(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String pluralStringResource(int id, int count, Object[] formatArgs, Composer composer) {
        // count only chooses the plural form; a string that shows the number needs it in
        // formatArgs as well, e.g. count 3 with formatArgs {3}.
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    public static String pluralString(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    public static String getQuantityText(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    public static String optNonBlankString(JsonObject json, String key) {
        return ComposeSupport.optNonBlankString(json, key);
    }

    public static String getString(JsonObject json, String key) {
        // getString, optString and optionalString all return what optNonBlankString returns; only
        // requireString goes to ComposeSupport.requireString.
        return ComposeSupport.optNonBlankString(json, key);
    }

    public static String optString(JsonObject json, String key) {
        return ComposeSupport.optNonBlankString(json, key);
    }

    public static String optionalString(JsonObject json, String key) {
        return ComposeSupport.optNonBlankString(json, key);
    }

    public static String requireString(JsonObject json, String key) {
        return ComposeSupport.requireString(json, key);
    }

    /** The plan simulation's name for requireString. */
    public static String string(JsonObject json, String key) {
        // This overload differs from string(int, Composer) only by parameter types, so Java picks
        // it for a JsonObject and a key.
        return requireString(json, key);
    }

    public static Long optLong(JsonObject json, String key) {
        // The result is a boxed Long; assigning a null one to a long throws NullPointerException.
        return ComposeSupport.optLong(json, key);
    }

    public static Long getLong(JsonObject json, String key) {
        return ComposeSupport.optLong(json, key);
    }

    public static Double optDouble(JsonObject json, String key) {
        return ComposeSupport.optDouble(json, key);
    }

    public static Double getDouble(JsonObject json, String key) {
        return ComposeSupport.optDouble(json, key);
    }

    public static Boolean optBoolean(JsonObject json, String key) {
        return ComposeSupport.optBoolean(json, key);
    }

    public static Boolean optionalBoolean(JsonObject json, String key) {
        return ComposeSupport.optBoolean(json, key);
    }

    /** The app's screen frame (f24.g), as the settings screen calls it. */
    public static void g(String title, kotlin.jvm.functions.Function0 onBack, Object trailing, Object actions,
                         androidx.compose.foundation.lazy.LazyListState listState, kotlin.jvm.functions.Function1 content,
                         Composer composer, int changed, int defaults) {
        // changed and defaults pass through unchanged, so f24.g sees the caller's own flags.
        f24.g(title, onBack, trailing, actions, listState, content, composer, changed, defaults);
    }
}
