package unnamed;

import java.util.Iterator;
import java.util.List;

/** A read-only list's iterator (kind 0), as Kotlin's AbstractList hands it out: the elements in index order. */
public final class IndexedIterator implements Iterator {
    public final byte kind;
    private final Iterator source;

    public IndexedIterator(List list, byte kind) {
        this.kind = kind;
        this.source = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
