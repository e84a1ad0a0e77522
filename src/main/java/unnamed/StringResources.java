package unnamed;

import androidx.compose.runtime.Composer;

/** The string resources (stringResource) under this name (vx1). */
public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, Composer composer) {
        return vx1.a0(id, composer);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return vx1.b0(id, formatArgs, composer);
    }
}
