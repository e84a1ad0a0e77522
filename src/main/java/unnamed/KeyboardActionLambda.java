package unnamed;

/** A keyboard action (kind 3 Done, 4 Go) that runs the search. */
public final class KeyboardActionLambda implements Callback {
    public final Action onSearch;
    public final byte kind;

    public KeyboardActionLambda(Action onSearch, byte kind) {
        this.onSearch = onSearch;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        onSearch.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
