package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function0;

/** The real clickable modifiers and colour functions under the obfuscated names the files call. */
public final class ok3 {
    private ok3() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with its mask: bit 1 enabled (true), 2 the label, 4 the role, 8 the interaction source (null). */
    public static ModifierAdapter w(Modifier modifier, boolean enabled, String onClickLabel, yx4 role, Function0 onClick, int defaults) {
        return ModifierAdapter.of(ModifierJoins.clickable(modifier, (defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel,
                (defaults & 4) != 0 ? null : yx4.real(role), null, (Function0<kotlin.Unit>) onClick));
    }

    /** clickable(interactionSource, indication, enabled, role, onClick) with its mask: bit 4 enabled (true), 8 the label (null), 16 the role. */
    public static ModifierAdapter v(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, yx4 role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ModifierAdapter.of(ModifierJoins.clickable(modifier, interactionSource, indication, (defaults & 4) != 0 || enabled, null,
                (defaults & 16) != 0 ? null : yx4.real(role), onClick));
    }

    /** The real AnimatedContent (defaults: its own $default mask). */
    public static void b(Object targetState, Modifier modifier, Object transitionSpec, androidx.compose.ui.Alignment contentAlignment,
                         String label, Object contentKey, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(targetState, modifier, (kotlin.jvm.functions.Function1) transitionSpec,
                contentAlignment, label, (kotlin.jvm.functions.Function1) contentKey, ComposerAdapter.content(content), composer, changed, defaults);
    }

    /** The colour of an ARGB value, as its raw Color.value. */
    public static long h(long argb) {
        return ColorKt.Color(argb);
    }

    /** The material check icon. */
    public static su2 N() {
        return new su2(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** rememberScrollState() starting at 0. */
    public static androidx.compose.foundation.ScrollState a0(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state, enabled). */
    public static ModifierAdapter e0(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return ModifierAdapter.of(androidx.compose.foundation.ScrollKt.verticalScroll(ModifierAdapter.real(modifier), state, enabled, null, false));
    }

    /** The real Canvas: onDraw draws into the modifier's area, handed the draw scope as a DrawScopeAdapter. */
    @SuppressWarnings("unchecked")
    public static void e(int changed, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, Modifier modifier) {
        androidx.compose.foundation.CanvasKt.Canvas(ModifierAdapter.real(modifier), DrawScopeAdapter.draw(onDraw), composer, 0);
    }

    /** Kotlin's roundToInt. */
    public static int b0(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
