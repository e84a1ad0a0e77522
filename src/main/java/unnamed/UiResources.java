package unnamed;

import androidx.compose.runtime.Composer;

/** String resources (vx1) under the screens' name. */
public final class UiResources {
    private UiResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return vx1.a0(id, composer);
    }

    public static String formatStringResource(int id, Object[] formatArgs, Composer composer) {
        return vx1.b0(id, formatArgs, composer);
    }
}
