package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The app's vertical spacer, settings rows, appearance picker and section card (AppKit's) under the holder name the files call. */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    public static void VerticalSpacer(Modifier modifier, float height, Composer composer, int changed, int defaults) {
        AppKitKt.VerticalSpacer(modifier, height, composer, changed, defaults);
    }

    /** The appearance picker: one segment per (choice, label) pair (AppKit's SegmentedChoice). */
    public static void AppearanceCard(java.util.List options, Object selected, kotlin.jvm.functions.Function1 onSelect, Modifier modifier,
                                      Composer composer, int changed, int defaults) {
        AppKitKt.SegmentedChoice(options, selected, onSelect, modifier, composer, changed, defaults);
    }

    /** A settings row (AppKit's ListRow: title, subtitle, icon, value, title colour, chevron, onClick, modifier, leading, trailing). */
    public static void SettingsRow(String title, String subtitle, Arrangement2 icon, String value, Object titleColor, boolean showChevron,
                                   Object onClick, Modifier modifier, Object leading, Object trailing, Composer composer, int changed,
                                   int defaults) {
        AppKitKt.ListRow(title, subtitle, icon, value, titleColor, showChevron, onClick, modifier, leading, trailing, composer, changed,
                defaults);
    }

    /** A section's rows in a card (AppKit's BorderCard: the rows are a column's content, its scope their receiver). */
    public static void ListPage(Modifier modifier, Object content, Composer composer, int changed, int defaults) {
        AppKitKt.BorderCard(modifier, (kotlin.jvm.functions.Function3) ((ComposableContent) content).lambda, composer, changed, defaults);
    }
}
