package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * A two-argument function such as a modifier fold's operation (Kotlin's Function2), and the real
 * clickable and horizontal scroll modifiers, rememberScrollState and roundToInt under this name.
 */
public interface Combiner extends Function2<Object, Object, Object> {

    /** clickable(enabled, onClickLabel, role, onClick) with its mask (Clickables). */
    static ModifierAdapter clickable(Modifier modifier, boolean enabled, String onClickLabel, yx4 role, Function0 onClick, int defaults) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    static ModifierAdapter horizontalScroll(Modifier modifier, ScrollState state, boolean reverseScrolling) {
        return ModifierAdapter.of(ScrollKt.horizontalScroll(ModifierAdapter.real(modifier), state, true, null, reverseScrolling));
    }

    /** A scroll state at 0, remembered and saved with the composition. */
    static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    static int c0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
