/*
 * Static Java entry points that return ModifierAdapter. Padding, clip and background are passed to
 * ks, and tag goes through ModifierJoins.testTag, whose unwrapped result is wrapped again here.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The real padding, clip, background and testTag modifiers under the names the files call. */
public final class Modifiers {
    /** The document scanner icon, built by its first reader. */
    public static Icon3 documentScannerIcon;

    private Modifiers() {
    }

    /**
     * padding and paddingAll both call ks.E with the same arguments, so they give the same result;
     * paddingSym and paddingHV likewise share ks.F.
     */
    public static ModifierAdapter padding(Modifier modifier, float all) {
        return ks.E(modifier, all);
    }

    /**
     * paddingDefaults and paddingSides also pass an int defaults mask on to ks, along with the
     * amounts.
     */
    public static ModifierAdapter paddingDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ks.G(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter paddingSym(Modifier modifier, float horizontal, float vertical) {
        return ks.F(modifier, horizontal, vertical);
    }

    public static ModifierAdapter paddingHV(Modifier modifier, float horizontal, float vertical) {
        return ks.F(modifier, horizontal, vertical);
    }

    public static ModifierAdapter paddingAll(Modifier modifier, float all) {
        return ks.E(modifier, all);
    }

    public static ModifierAdapter clip(Modifier modifier, Shape shape) {
        return ks.o(modifier, shape);
    }

    /** background(color, shape); the colour is the raw Color.value. */
    public static ModifierAdapter background(Modifier modifier, long color, Shape shape) {
        return ks.k(modifier, color, shape);
    }

    /**
     * ModifierJoins.testTag unwraps its input first, so an adapter or the empty modifier may be
     * passed; of then wraps the plain result.
     */
    public static ModifierAdapter tag(Modifier modifier, String tag) {
        return ModifierAdapter.of(ModifierJoins.testTag(modifier, tag));
    }

}
