package unnamed;

/**
 * RepaymentFormContent's person picker: the chosen person's id (null: none) goes into the
 * selected id state, and the selection state records that the user chose one.
 */
public final class PersonChangeHandler implements Callback {
    public final androidx.compose.runtime.MutableState selectedId;
    public final androidx.compose.runtime.MutableState selection;
    public final byte kind;

    public PersonChangeHandler(androidx.compose.runtime.MutableState selectedId, androidx.compose.runtime.MutableState selection, byte kind) {
        this.selectedId = selectedId;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        selectedId.setValue(id);
        selection.setValue(Boolean.TRUE);
        return Unit2.INSTANCE;
    }
}
