/*
 * Builds a modifier element from ModifierJoins.triStateToggleable on an empty Modifier, passing
 * the state's real value, role converted by yx4.real, and onClick's a as the click action.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The three-state toggleable modifier element: the real triStateToggleable. */
public final class TriStateToggleableElement extends ModifierAdapter {

    public TriStateToggleableElement(ToggleableStateValue state, qs3 interactionSource, wx4 indication, boolean enabled, yx4 role, cf2 onClick) {
        super(ModifierJoins.triStateToggleable(Modifier.Companion, state.real, interactionSource, indication, enabled,
                yx4.real(role), onClick::a));
    }
}
