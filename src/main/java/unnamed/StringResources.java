package unnamed;

import androidx.compose.runtime.Composer;

/** The string resources (stringResource) under this name (vx1). */
public final class StringResources {
    /** The holder as the tools' call texts read it before formatting (its members are static). */
    public static final StringResources instance = new StringResources();

    private StringResources() {
    }

    public static String get(int id, Composer composer) {
        return vx1.a0(id, composer);
    }

    public static String getStringRes(int id, Composer composer) {
        return get(id, composer);
    }

    /** A string resource read inside a replace group of its own (Strings.groupString). */
    public static String groupedString(Composer composer, int key, int id, Composer unused, boolean unusedFlag) {
        return Strings.groupString(composer, key, id, unused, unusedFlag);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return vx1.b0(id, formatArgs, composer);
    }

    /** A string resource formatted with args outside composition (LocalizedContextHolder), as the tools' call texts ask for it. */
    public static String format(int id, Object... formatArgs) {
        return LocalizedContextHolder.getString2(id, formatArgs);
    }
}
