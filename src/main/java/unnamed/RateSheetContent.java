/*
 * Keeps the rate change form's inputs and, when composed, passes them unchanged to a new
 * PreferenceSectionContent, which it runs with the same scope and changed flags.
 */
package unnamed;

/** g42.rateChangeSheet's body under the name g42 gives it: the rate change form, PreferenceSectionContent kind 0. */
public final class RateSheetContent implements tf2 {
    public final DebtInfo detail;
    public final EventInput input;
    public final boolean enabled;
    public final ef2 onSave;
    public final rt3 rateText;
    public final rt3 periodText;

    public RateSheetContent(DebtInfo detail, EventInput input, boolean enabled, ef2 onSave, rt3 rateText, rt3 periodText) {
        this.detail = detail;
        this.input = input;
        this.enabled = enabled;
        this.onSave = onSave;
        this.rateText = rateText;
        this.periodText = periodText;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        // The rate and period states are cast to MutableState2, so they must be MutableState2
        // objects or this throws ClassCastException. The raw Composer is wrapped with
        // ComposerAdapter.of before apply.
        return new PreferenceSectionContent(detail, input, enabled, onSave, (MutableState2) rateText, (MutableState2) periodText)
                .apply(scope, ComposerAdapter.of((androidx.compose.runtime.Composer) composer), changed);
    }
}
