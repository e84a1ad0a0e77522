package unnamed;

/**
 * VaultItemForms.refreshEntries' filter (kind 21): the rows a change of kind or url
 * prunes from a filled-in list, the url rows that still hold a template's url
 * (VaultItemForms.knownFieldNames) and nothing sealed.
 */
public final class VaultFieldPredicate implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public VaultFieldPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        NoteItem field = (NoteItem) row;
        return field.type == Attachment.url && field.source.isEmpty() && VaultItemForms.knownFieldNames.contains(field.value);
    }
}
