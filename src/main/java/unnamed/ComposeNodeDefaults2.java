package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The real materializeModifier under the name ScreenContent2 calls (ModifierMaterializer). */
public final class ComposeNodeDefaults2 {
    private ComposeNodeDefaults2() {
    }

    public static ModifierAdapter materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
