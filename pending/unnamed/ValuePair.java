package unnamed;

/**
 * Pairs a PrimaryValue with an IdHistory; both fields are set once.
 */
public final class ValuePair {
    public final PrimaryValue first;
    public final IdHistory second;

    public ValuePair(PrimaryValue first, IdHistory second) {
        this.first = first;
        this.second = second;
    }
}
