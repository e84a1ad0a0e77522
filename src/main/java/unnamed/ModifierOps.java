/*
 * Java holder that forwards border drawing and modifier materializing to LayoutBuilder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The border modifier and modifier materializing (LayoutBuilder's) under another holder name. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static ModifierAdapter border(Modifier modifier, float width, long color, Shape shape) {
        return LayoutBuilder.border(modifier, width, color, shape);
    }

    /**
     * Takes the current Composer, because materializing builds the modifier's composed parts for
     * that composition.
     */
    public static ModifierAdapter materialize(Composer composer, Modifier modifier) {
        return LayoutBuilder.materializeModifier(composer, modifier);
    }
}
