package unnamed;

import java.util.List;

/**
 * The restart block of VaultItemForms.showSuggestionList, which reruns it
 * with the same arguments. The kind tells which exit registered it (0 linked, 1 no match, 2 chips).
 */
public final class SuggestionListRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NoteItem field;
    public final List suggestions;
    public final Function1 onFieldChange;
    public final int changed;
    public final byte kind;

    public SuggestionListRestart(NoteItem field, List suggestions, Function1 onFieldChange, int changed, byte kind) {
        this.field = field;
        this.suggestions = suggestions;
        this.onFieldChange = onFieldChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        VaultItemForms.showSuggestionList(field, suggestions, onFieldChange, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
