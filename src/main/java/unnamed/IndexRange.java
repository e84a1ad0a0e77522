package unnamed;

/** Kotlin's IntRange from first to last (inclusive), iterated by IndexIterator. */
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(first, last, 1);
    }
}
