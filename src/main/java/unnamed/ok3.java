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
    public static ModifierAdapter w(Modifier modifier, boolean enabled, String onClickLabel, yx4 role, Function0<kotlin.Unit> onClick, int defaults) {
        return ModifierAdapter.of(ModifierJoins.clickable(modifier, (defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel,
                (defaults & 4) != 0 ? null : yx4.real(role), null, onClick));
    }

    /** clickable(interactionSource, indication, enabled, role, onClick) with its mask: bit 4 enabled (true), 8 the label (null), 16 the role. */
    public static ModifierAdapter v(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, yx4 role, Function0<kotlin.Unit> onClick, int defaults) {
        return ModifierAdapter.of(ModifierJoins.clickable(modifier, interactionSource, indication, (defaults & 4) != 0 || enabled, null,
                (defaults & 16) != 0 ? null : yx4.real(role), onClick));
    }

    /** The colour of an ARGB value, as its raw Color.value. */
    public static long h(long argb) {
        return ColorKt.Color(argb);
    }

}
