/*
 * Switch-style selectable node whose semantics come from the mutable toggleState: each
 * applySemantics call reports that state, the switch role, an autofill toggle value and a click
 * action.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleAutofillNode extends SelectableNodeBase {
    public ToggleState toggleState;

    @Override
    public void applySemantics(SemanticsSink sink) {
        SemanticsProps.setState(sink, this.toggleState);
        SemanticsProps.setRole(sink, ActivityLifecycleState.SWITCH_ROLE);
        // Only ToggleState.On counts as checked; any other state, including null, gives an
        // autofill value of false.
        boolean checked = this.toggleState == ToggleState.On;
        SemanticsProps.setAutofillValue(sink, new AutofillValueSemantic(AutofillValue.forToggle(checked)));
        SemanticsProps.setOnClick(sink, new ToggleClickAction(sink, (byte) 2));
    }

    public ToggleAutofillNode(ModifierSpec modifierSpec, InteractionTracker interactionSource, boolean enabled, boolean selected, String str, SemanticsOptions semanticsOptions, Action action) {
        super(modifierSpec, interactionSource, enabled, selected, str, semanticsOptions, action);
    }
}
