package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

/** The real materializeModifier under the name the files call. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** The modifier with its composed parts made for this composition (materializeModifier). */
    public static ModifierAdapter materialize(Composer composer, Modifier modifier) {
        return ModifierAdapter.of(ComposedModifierKt.materializeModifier(composer, ModifierAdapter.real(modifier)));
    }

}
