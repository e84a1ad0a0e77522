/*
 * Reruns ComposeUtils.MoreModelsRow with the stored count and click action. It takes the composer
 * from invoke's first argument and ignores the second, and passes the stored changed flags with
 * bit 1 set through updateChangedFlags.
 */
package unnamed;

/** Runs ComposeUtils.MoreModelsRow again with its arguments (its restart lambda). */
public final class MoreRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final int count;
    public final int changed;
    public final Action onClick;

    public MoreRestart(byte kind, int count, int changed, Action onClick) {
        this.kind = kind;
        this.count = count;
        this.changed = changed;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeUtils.MoreModelsRow(count, onClick, (Composer) composer, ComposeHelpers.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
