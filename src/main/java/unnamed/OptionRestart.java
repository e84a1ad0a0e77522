/*
 * Calls ComposeUtils.ProviderOption again with the arguments captured at construction, ignoring
 * the flags it receives.
 */
package unnamed;

/** Runs ComposeUtils.ProviderOption again with its arguments (its restart lambda). */
public final class OptionRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final String tag;
    public final Action onClick;
    public final int changed;

    public OptionRestart(String title, String subtitle, boolean selected, String tag, Action onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.tag = tag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // ORs the low bit into the stored changed flags before updateChangedFlags, the same bit
        // that PaddedContentLambda passes on as the first argument of composer.R.
        ComposeUtils.ProviderOption(title, subtitle, selected, tag, onClick, (Composer) composer, ComposeHelpers.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
