package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The real clickable modifier under the name the files call. */
public final class Clickables {
    private Clickables() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with its mask: bit 1 enabled (true), 2 the label, 4 the role, 8 the interaction source (null). */
    public static ModifierAdapter clickable(Modifier modifier, boolean enabled, String onClickLabel, yx4 role, Function0<kotlin.Unit> onClick, int defaults) {
        return ModifierAdapter.of(ModifierJoins.clickable(modifier, (defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel,
                (defaults & 4) != 0 ? null : yx4.real(role), null, onClick));
    }

}
