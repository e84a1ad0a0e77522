package unnamed;

/** A clear button's click: kind 20 selects no provider (onChange(null)), 19 empties the search query (onChange("")). */
public final class ClearSelection implements Action {
    public final Callback onChange;
    public final byte kind;

    public ClearSelection(Callback onChange, byte kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onChange.invoke(kind == 19 ? "" : null);
        return kotlin.Unit.INSTANCE;
    }
}
