package unnamed;

/**
 * A clear button's click: kind 20 selects no provider (onChange(null)), 19 empties the search query (onChange("")),
 * 15 dismisses the mood history's day sheet (the selected mood state goes back to null).
 */
public final class ClearSelection implements Action, cf2 {
    public final Callback onChange;
    public final rt3 state;
    public final byte kind;

    public ClearSelection(Callback onChange, byte kind) {
        this.onChange = onChange;
        this.state = null;
        this.kind = kind;
    }

    public ClearSelection(rt3 state, byte kind) {
        this.onChange = null;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 15) {
            state.setValue(null);
        } else {
            onChange.invoke(kind == 19 ? "" : null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
