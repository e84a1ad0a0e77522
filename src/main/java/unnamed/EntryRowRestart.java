/*
 * Holds one call's arguments so the composition can run the entry row again: invoke passes the
 * same field, callbacks and mail suggestions back to VaultItemForms.showEntryRow along with the
 * saved change flags.
 */
package unnamed;

import java.util.List;

/** The restart block of VaultItemForms.showEntryRow, which reruns it with the same arguments. */
public final class EntryRowRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NoteItem field;
    public final Function1 onFieldChange;
    public final Action onRemove;
    public final Action onGenerate;
    public final List mailSuggestions;
    public final int changed;

    public EntryRowRestart(NoteItem field, Function1 onFieldChange, Action onRemove, Action onGenerate, List mailSuggestions, int changed) {
        this.field = field;
        this.onFieldChange = onFieldChange;
        this.onRemove = onRemove;
        this.onGenerate = onGenerate;
        this.mailSuggestions = mailSuggestions;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the saved flags before ChangedFlags.update adjusts them; the
        // second invoke argument is not used.
        VaultItemForms.showEntryRow(field, onFieldChange, onRemove, onGenerate, mailSuggestions, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
