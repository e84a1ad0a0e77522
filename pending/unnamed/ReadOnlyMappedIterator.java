/*
 * Iterates over a MappedCollection's items and applies the collection's mapper to each element as
 * next returns it. Removal is refused.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyMappedIterator implements Iterator, MappedMarker {
    public final MappedCollection source;
    public final Iterator iterator;

    public ReadOnlyMappedIterator(MappedCollection source) {
        this.source = source;
        // The source's items iterator is obtained once, at construction. Mapping happens lazily,
        // one element per next call.
        this.iterator = (Iterator)this.source.items.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.source.mapper.map(this.iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
