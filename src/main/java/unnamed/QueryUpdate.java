/*
 * Writes each value it is called with into the query state it was given, then returns Unit.
 */
package unnamed;

/** Writes a typed search query into its state. */
public final class QueryUpdate implements Callback {
    public final MutableValueState queryState;
    public final byte kind;

    public QueryUpdate(MutableValueState queryState, byte kind) {
        this.queryState = queryState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object query) {
        // The value goes to setValue exactly as it arrives, with no trimming and no null check
        // here.
        queryState.setValue(query);
        return kotlin.Unit.INSTANCE;
    }
}
