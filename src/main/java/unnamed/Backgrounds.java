package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A modifier's background in a shape, in the theme's surface colour unless a colour is given (default bit 4). */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier surfaceBackground(Modifier modifier, Shape shape, long color, Composer composer, int changed,
            int defaults) {
        long fill = (defaults & 4) != 0 ? Theme.colors(composer).surface : color;
        return Modifiers.background(modifier, fill, shape);
    }
}
