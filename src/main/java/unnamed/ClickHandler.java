package unnamed;

/** Kind 21: the options picker's dismiss action; it hands onSelect no choice (null). */
public final class ClickHandler implements Action {
    public final ef2 onSelect;
    public final byte kind;

    public ClickHandler(ef2 onSelect, byte kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.l(null);
        return Unit2.INSTANCE;
    }
}
