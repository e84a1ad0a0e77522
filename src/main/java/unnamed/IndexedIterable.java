package unnamed;

import java.util.Iterator;

/** Kotlin's withIndex() view of an Iterable: each iteration counts from 0 again. */
public final class IndexedIterable<T> implements Iterable<IndexedEntry<T>> {
    private final Iterable<T> source;

    public IndexedIterable(Iterable<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<IndexedEntry<T>> iterator() {
        return new IndexingIterator<>(source.iterator());
    }
}
