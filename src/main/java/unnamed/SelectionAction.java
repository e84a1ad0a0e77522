package unnamed;

/**
 * A chip's click: kind 4 (ComposeScreenLambda 23, the expense form's category chips) selects the
 * chip's category and turns the form's income switch off, since the chips are the spending categories; kind 5 (ComposeScreenLambda 3,
 * the sync server form's Save) sets the typed address as the sync server and closes the form.
 */
public final class SelectionAction implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SelectionAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            ((AppServices) first).syncManager.setServer(((String) ((MutableState2) second).getValue()).trim());
            ((MutableState2) third).setValue(Boolean.FALSE);
            return Done.INSTANCE;
        }
        ((Function1) first).invoke(second);
        ((MutableState2) third).setValue(Boolean.FALSE);
        return Done.INSTANCE;
    }
}
