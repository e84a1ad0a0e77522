package unnamed;

/**
 * A vault field row's text change (VaultItemForms.showEntryRow). Kind 0
 * writes the new text as the field's label, kind 1 as its value; onFieldChange gets the changed field.
 */
public final class FieldValueCallback implements Callback {
    public final Function1 onFieldChange;
    public final NoteItem field;
    public final byte kind;

    public FieldValueCallback(Function1 onFieldChange, NoteItem field, byte kind) {
        this.onFieldChange = onFieldChange;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // Mask bits keep the other parameters: 8 kind, 16 value (or 4 label), 128 and 256 the link.
        NoteItem changed = kind == 0
                ? NoteItem.copy(field, (String) text, null, null, null, null, 408)
                : NoteItem.copy(field, null, null, (String) text, null, null, 396);
        onFieldChange.invoke(changed);
        return kotlin.Unit.INSTANCE;
    }
}
