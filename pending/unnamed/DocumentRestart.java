/*
 * Keeps every argument of one ComposeUtilsUnreached.DocumentList call in final fields so that
 * invoke can make that same call again later. invoke casts its first argument to Composer, ignores
 * the second, rebuilds the flags from changed and returns kotlin.Unit.INSTANCE.
 */
package unnamed;

/** Runs ComposeUtilsUnreached.DocumentList again with its arguments (its restart lambda). */
public final class DocumentRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final java.util.List documents;
    public final String selectedId;
    public final boolean loading;
    public final String folderName;
    public final Action onScan;
    public final Callback onOpen;
    public final SuspendBlock onAction;
    public final Callback onDelete;
    public final int changed;
    public final byte kind;

    public DocumentRestart(java.util.List documents, String selectedId, boolean loading, String folderName, Action onScan, Callback onOpen, SuspendBlock onAction, Callback onDelete, int changed, byte kind) {
        this.documents = documents;
        this.selectedId = selectedId;
        this.loading = loading;
        this.folderName = folderName;
        this.onScan = onScan;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.onDelete = onDelete;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest bit before ComposeHelpers.updateChangedFlags sees the value;
        // for example, 6 becomes 7 and 7 stays 7.
        ComposeUtilsUnreached.DocumentList(documents, selectedId, loading, folderName, onScan, onOpen, onAction, onDelete, (Composer) composer, ComposeHelpers.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
