package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The app's select field (AppKit's SelectField) under another holder name. */
public final class SelectorFields {
    private SelectorFields() {
    }

    /** label, items (pairs of value and label), selected value, onSelect, modifier; the sixth argument is always left out. */
    public static void dropdown(String label, List items, Object selected, Function1 onSelect, androidx.compose.ui.Modifier modifier,
                                Object unused, Composer composer, int changed, int defaults) {
        AppKitKt.SelectField(label, items, selected, onSelect, modifier, composer, 0, defaults & 16);
    }
}
