/*
 * Holds everything one labeled-row call needs, so the row can be drawn again when Compose restarts
 * its group. On restart it wraps the Composer it is handed and calls AppUtils.renderLabeledRow
 * with the saved values.
 */
package unnamed;

/** renderLabeledRow's restart (AppUtils): a labeled row, recomposed with the same texts, action and modifier. */
public final class LabeledRowRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final Action action;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;

    public LabeledRowRestartLambda(String title, String subtitle, Action action, UiModifier modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The raw Composer is wrapped because renderLabeledRow takes a UiComposer.
        UiComposer adapter = ComposerAdapter.of((androidx.compose.runtime.Composer) composer);
        // Bit 1 is set on the saved changed flags before they go through ChangedFlags.update,
        // while the defaults pass through as saved.
        AppUtils.renderLabeledRow(ChangedFlags.update(changed | 1), defaults, action, adapter, modifier, title, subtitle);
        return kotlin.Unit.INSTANCE;
    }
}
