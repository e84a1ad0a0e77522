package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/**
 * Another name for h03: the real materializeModifier, border and composed under the names the
 * files call. The files' layout and content bases extend it.
 */
public abstract class LayoutBuilder {

    /** The modifier with its composed parts made for this composition (materializeModifier). */
    public static ModifierAdapter materialize(Composer composer, Modifier modifier) {
        return h03.q(composer, modifier);
    }

    public static ModifierAdapter materializeModifier(Composer composer, Modifier modifier) {
        return h03.q(composer, modifier);
    }

    public static ModifierAdapter q(Composer composer, Modifier modifier) {
        return h03.q(composer, modifier);
    }

    public static ModifierAdapter wrapModifier(Composer composer, Modifier modifier) {
        return h03.q(composer, modifier);
    }

    public static ModifierAdapter buildModifier(Composer composer, Modifier modifier) {
        return h03.q(composer, modifier);
    }

    /** border(width in dp, colour as its raw Color.value, shape). */
    public static ModifierAdapter border(Modifier modifier, float width, long color, Shape shape) {
        return h03.e(modifier, width, color, shape);
    }

    public static ModifierAdapter e(Modifier modifier, float width, long color, Shape shape) {
        return h03.e(modifier, width, color, shape);
    }

    /** composed(factory). */
    public static ModifierAdapter g(Modifier modifier, Function3<? super androidx.compose.ui.Modifier, ? super Composer, ? super Integer, ? extends androidx.compose.ui.Modifier> factory) {
        return h03.g(modifier, factory);
    }
}
