package unnamed;

import androidx.compose.ui.Modifier;

/** The toggleable modifier element: the real toggleable (no indication) over the value and its change callback. */
public final class ToggleableElement extends ModifierAdapter {

    public ToggleableElement(boolean value, qs3 interactionSource, boolean enabled, yx4 role, ef2 onValueChange) {
        super(ModifierJoins.toggleable(Modifier.Companion, value, interactionSource, enabled, yx4.real(role), onValueChange::l));
    }
}
