package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The modifier materialized for a layout node (LayoutBuilder.materializeModifier) under another name. */
public final class HelperBuilder {
    private HelperBuilder() {
    }

    public static ModifierAdapter materialize(Composer composer, Modifier modifier) {
        return LayoutBuilder.materializeModifier(composer, modifier);
    }
}
