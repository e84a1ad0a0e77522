package unnamed;

import java.util.Iterator;

/** The iterator a for-loop over a Kotlin list takes (kind 0: the list's own iterator). */
public final class ListLoopIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public ListLoopIterator(Iterable<?> items, byte kind) {
        this.iterator = items.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
