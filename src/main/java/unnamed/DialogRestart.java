/*
 * A restart block that, when the composer calls it with a composer, reruns
 * VaultItemForms.showDialog with the stored action, content and changed flags.
 */
package unnamed;

/** The restart block of VaultItemForms.showDialog (kind 0), which reruns it with the same arguments. */
public final class DialogRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Action onAction;
    public final Function1 content;
    public final int changed;
    public final byte kind;

    public DialogRestart(Action onAction, Function1 content, int changed, byte kind) {
        this.onAction = onAction;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags go in with bit 1 set (changed 6 becomes 7) before ChangedFlags.update;
        // the second argument is not read.
        VaultItemForms.showDialog(onAction, content, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
