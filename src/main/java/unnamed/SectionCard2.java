package unnamed;

import androidx.compose.runtime.Composer;

/** The app's switch row (AppKit's SwitchRow: title, description, checked, onCheckedChange) under the holder name the files call. */
public final class SectionCard2 {
    private SectionCard2() {
    }

    public static void switchRow(String title, String description, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
                          Composer composer, int changed, int defaults) {
        AppKitKt.SwitchRow(title, description, checked, onCheckedChange, composer, changed, defaults);
    }
}
