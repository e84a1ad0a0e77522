package unnamed;

/**
 * The vault list's filter chips: "all" (kind 0; first is the kind filter, second the flagged-only
 * flag) clears both filters, "flagged" (kind 1; first is the flag, second the kind filter) shows
 * only flagged entries of every kind.
 */
public final class FieldSection implements Action {
    public final MutableState2 first;
    public final MutableState2 second;
    public final byte kind;

    public FieldSection(MutableState2 first, MutableState2 second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            first.setValue(null);
            second.setValue(false);
        } else {
            first.setValue(true);
            second.setValue(null);
        }
        return Unit2.INSTANCE;
    }
}
