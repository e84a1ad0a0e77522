package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** The iterator of a reversed view (kk3): V is the underlying list's iterator, walked backwards. */
public final class gx4 implements Iterator {
    public final ListIterator V;

    public gx4(ListIterator V) {
        this.V = V;
    }

    @Override
    public boolean hasNext() {
        return V.hasPrevious();
    }

    @Override
    public Object next() {
        return V.previous();
    }
}
