package unnamed;

/**
 * Kotlin's IntProgressionIterator (the real one inside), with the has-next state as the fields
 * the files read (hasNext, hasMore).
 */
public class IntProgressionIterator extends IntCursor implements IntIterator, IntIteratorBase, NumberIterator {
    private final kotlin.collections.IntIterator source;
    public boolean hasNext;
    public boolean hasMore;

    public IntProgressionIterator(kotlin.collections.IntIterator source) {
        this.source = source;
        this.hasNext = this.hasMore = source.hasNext();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public int nextInt() {
        int value = source.nextInt();
        this.hasNext = this.hasMore = source.hasNext();
        return value;
    }
}
