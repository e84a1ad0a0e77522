package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * A card's surface as a modifier: clipped to shape and filled with color (the theme's surface
 * colour when color is left out, defaults bit 4, or zero).
 */
public final class Surfaces {
    private Surfaces() {
    }

    public static ModifierAdapter surfaceCard(Modifier modifier, Shape shape, long color, Composer composer, int changed, int defaults) {
        long fill = (defaults & 4) != 0 || color == 0L ? AppTheme.colors(composer).surface : color;
        return Modifiers.background(Modifiers.clip(modifier, shape), fill, shape);
    }

    public static ModifierAdapter cardBackground(Modifier modifier, Shape shape, long color, Composer composer, int changed, int defaults) {
        return surfaceCard(modifier, shape, color, composer, changed, defaults);
    }
}
