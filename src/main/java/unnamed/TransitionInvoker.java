/*
 * Function of a composer and an Integer that calls TransitionsSplit.internalTransition again with
 * the arguments captured at construction. The constructor turns the int enabled and selected into
 * booleans, with any nonzero value true, and internalInvoke turns them back into 1 or 0, so a 2
 * arrives as 1. Before the call, changed gets bit 1 set, and then changed and defaults both pass
 * through RuntimeHelpers.updateChangedFlags.
 */
package unnamed;

import java.util.Map;

public final class TransitionInvoker implements BinaryFunction {
    public final Scene scene;
    public final ComposeModifier modifier;
    public final Style2 style;
    public final UnaryFunction onResult;
    public final boolean enabled;
    public final boolean visible;
    public final int count;
    public final boolean selected;
    public final Map extras;
    public final int changed;
    public final int defaults;

    public TransitionInvoker(final Scene scene, final ComposeModifier modifier, final Style2 style, final UnaryFunction onResult, final int enabled, final boolean visible, final int count, final int selected, final Map extras, final int changed, final int defaults) {
        super();
        this.scene = scene;
        this.modifier = modifier;
        this.style = style;
        this.onResult = onResult;
        this.enabled = enabled != 0;
        this.visible = visible;
        this.count = count;
        this.selected = selected != 0;
        this.extras = extras;
        this.changed = changed;
        this.defaults = defaults;
    }

    @java.lang.Override
    public Object invoke(final Object composer, final Object changedValue) {
        // The casts throw ClassCastException unless the arguments are a ComposeContext and an
        // Integer.
        return internalInvoke((ComposeContext)composer, (Integer)changedValue);
    }

    private Unit2 internalInvoke(final ComposeContext composer, final Integer changedValue) {
        // The low bit is set on changed before updating, while defaults is updated as it stands.
        final int updatedChanged = RuntimeHelpers.updateChangedFlags(changed | 1);
        final int updatedDefaults = RuntimeHelpers.updateChangedFlags(defaults);
        TransitionsSplit.internalTransition(scene, modifier, style, onResult, enabled ? 1 : 0, visible, count, selected ? 1 : 0, extras, composer, updatedChanged, updatedDefaults);
        return Unit2.INSTANCE;
    }
}
