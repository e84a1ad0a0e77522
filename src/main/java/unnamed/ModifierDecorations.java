package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The background and clip modifiers (Modifiers') under another holder name. */
public final class ModifierDecorations {
    private ModifierDecorations() {
    }

    public static ModifierAdapter background(Modifier modifier, long color, Shape shape) {
        return Modifiers.background(modifier, color, shape);
    }

    public static ModifierAdapter clip(Modifier modifier, Shape shape) {
        return Modifiers.clip(modifier, shape);
    }
}
