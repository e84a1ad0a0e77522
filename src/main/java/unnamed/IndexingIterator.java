package unnamed;

import java.util.Iterator;

/** Kotlin's withIndex() iterator: hands out the source's elements as IndexedEntry, counting from 0. */
public final class IndexingIterator<T> implements Iterator<IndexedEntry<T>> {
    public final Iterator<T> source;
    private int index;

    public IndexingIterator(Iterator<T> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public IndexedEntry<T> next() {
        return new IndexedEntry<>(index++, source.next());
    }
}
