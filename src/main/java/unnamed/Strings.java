package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's trim under the name the files call. */
public final class Strings {

    private Strings() {
    }

    /** The app string id in the current language (AppStrings.get). */
    public static String get(int id) {
        return AppStrings.get(id);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** value followed by suffix. */
    public static String longConcat(long value, String suffix) {
        return value + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The app's string [id] with its format arguments (AppStrings). */
    public static String get(int id, Object... args) {
        return AppStrings.get(id, args);
    }

    /** get under the name the delete tool formats its refusal with. */
    public static String format(int id, Object... args) {
        return get(id, args);
    }

    /** The string resource id read inside a replace group of its own (key). */
    public static String groupString(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer unused,
                                     boolean unusedFlag) {
        composer.startReplaceGroup(key);
        String text = vx1.a0(id, composer);
        composer.endReplaceGroup();
        return text;
    }
}
