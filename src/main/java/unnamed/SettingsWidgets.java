package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The app's vertical spacer (AppKit's VerticalSpacer) under the holder name the files call. */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    public static void VerticalSpacer(Modifier modifier, float height, Composer composer, int changed, int defaults) {
        AppKitKt.VerticalSpacer(modifier, height, composer, changed, defaults);
    }
}
