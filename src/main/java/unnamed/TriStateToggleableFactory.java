package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The composed factory of a three-state toggleable whose indication needs its own interaction
 * source: the real triStateToggleable, which remembers one when none is given.
 */
public final class TriStateToggleableFactory implements Function3<Modifier, Composer, Integer, Modifier> {
    private final wx4 indication;
    private final ToggleableStateValue state;
    private final boolean enabled;
    private final yx4 role;
    private final cf2 onClick;

    public TriStateToggleableFactory(wx4 indication, ToggleableStateValue state, boolean enabled, yx4 role, cf2 onClick) {
        this.indication = indication;
        this.state = state;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return ModifierJoins.triStateToggleable(modifier, state.real, null, indication, enabled, yx4.real(role), onClick::a);
    }
}
