package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The real clickable modifier under the name the files call. */
public final class Clickables {
    private Clickables() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with its mask: bit 1 enabled (true), 2 the label, 4 the role, 8 the interaction source (null). */
    @SuppressWarnings("unchecked")
    public static ModifierAdapter clickable(Modifier modifier, boolean enabled, String onClickLabel, yx4 role, Function0 onClick, int defaults) {
        return ModifierAdapter.of(ModifierJoins.clickable(modifier, (defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel,
                (defaults & 4) != 0 ? null : yx4.real(role), null, (Function0<kotlin.Unit>) onClick));
    }

    /** The real combinedClickable: onClick on a tap, onLongClick on a long press. */
    /** clickable under the name the document cards call. */
    public static ModifierAdapter clickableOf(Modifier modifier, boolean enabled, String onClickLabel, yx4 role, Function0 onClick, int defaults) {
        return clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    public static ModifierAdapter clickableWithLongPress(Modifier modifier, Function0 onLongClick, Function0 onClick) {
        return ModifierAdapter.of(ModifierJoins.combinedClickable(modifier, onLongClick, onClick));
    }

    /** The check mark of a selected option (the real Icons.Filled.Check). */
    public static su2 checkIcon() {
        return new su2(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

}
