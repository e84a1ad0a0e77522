/*
 * Restart lambda for ComposeUtils.AttachmentThumbnail: it keeps the thumbnail's path, name,
 * position, the three callbacks and the original change flags, and when Compose recomposes that
 * group, invoke calls AttachmentThumbnail again with exactly those values.
 */
package unnamed;

/** Runs ComposeUtils.AttachmentThumbnail again with its arguments (its restart lambda). */
public final class ThumbnailRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String path;
    public final String name;
    public final int index;
    public final int total;
    public final Action onClick;
    public final SuspendBlock onMenuAction;
    public final Action onRemove;
    /**
     * The caller's change-flag word from the first run; invoke sets its bit 0.
     */
    public final int changed;

    public ThumbnailRestart(String path, String name, int index, int total, Action onClick, SuspendBlock onMenuAction, Action onRemove, int changed) {
        this.path = path;
        this.name = name;
        this.index = index;
        this.total = total;
        this.onClick = onClick;
        this.onMenuAction = onMenuAction;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 marks this call as forced before ComposeHelpers.updateChangedFlags adjusts
        // it, so the thumbnail is redrawn from the captured arguments.
        ComposeUtils.AttachmentThumbnail(path, name, index, total, onClick, onMenuAction, onRemove, (Composer) composer, ComposeHelpers.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
