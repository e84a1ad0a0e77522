package unnamed;

/** Kotlin's range builders. */
public final class Ranges {
    private Ranges() {
    }

    /** from until to: the ints from from to to - 1 (empty when to <= from). */
    public static IndexRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IndexRange(0, -1) : new IndexRange(from, to - 1);
    }
}
