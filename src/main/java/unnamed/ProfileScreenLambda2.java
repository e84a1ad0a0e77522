package unnamed;

/** An option's click in the vault field type menu (ComposeScreenLambda 2): picks the option's position and closes the menu. */
public final class ProfileScreenLambda2 implements Action {
    public final Function1 onSelect;
    public final int position;
    public final MutableState2 expanded;

    public ProfileScreenLambda2(Function1 onSelect, int position, MutableState2 expanded) {
        this.onSelect = onSelect;
        this.position = position;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(position);
        expanded.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
