/*
 * Holds every argument a ListItem or Table composable was drawn with, so that invoking it with a
 * Composer draws that block again; the three colors pass through unchanged and only the changed
 * flags are adjusted.
 */
package unnamed;

/** Reruns a markdown block's composable with the same arguments: kind 0 ListItem, kind 1 Table. */
public final class BlockRestartLambda implements kotlin.jvm.functions.Function2 {
    public final Object block;
    public final long textColor;
    public final long primaryColor;
    public final long linkColor;
    public final int changed;
    public final byte kind;

    public BlockRestartLambda(Object block, long textColor, long primaryColor, long linkColor, int changed, byte kind) {
        this.block = block;
        this.textColor = textColor;
        this.primaryColor = primaryColor;
        this.linkColor = linkColor;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.update(changed | 1);
        // Any kind other than 0 takes the Table branch, so block must match its kind or the cast
        // throws ClassCastException.
        if (kind == 0) {
            MarkdownRendererKt.ListItem((ListItem) block, textColor, primaryColor, linkColor, (Composer) composer, flags);
        } else {
            MarkdownRendererKt.Table((Table) block, textColor, primaryColor, linkColor, (Composer) composer, flags);
        }
        return Unit2.INSTANCE;
    }
}
