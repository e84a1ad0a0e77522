package unnamed;

import java.util.Iterator;

/** An Iterable's iterator (kind 0) under the name the files use: the elements in order. */
public class EntriesIterator implements Iterator {
    public final byte kind;
    private final Iterator source;

    public EntriesIterator(Iterable items, byte kind) {
        this.kind = kind;
        this.source = items.iterator();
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
