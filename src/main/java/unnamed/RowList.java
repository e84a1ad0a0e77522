package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Kotlin's ListBuilder (buildList): a list that can be added to until it is sealed (W), after
 * which it is read-only; V is its length, X the sealed empty list.
 */
public final class RowList extends AbstractList implements RandomAccess, Serializable {
    public static final RowList X = sealed();

    private final ArrayList items;
    public int V;
    public boolean W;

    public RowList(int capacity) {
        this.items = new ArrayList(capacity);
    }

    private static RowList sealed() {
        RowList list = new RowList(0);
        list.W = true;
        return list;
    }

    /** Throws when the list is sealed (checkIsMutable). */
    public final void j() {
        if (W) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return V;
    }

    @Override
    public Object set(int index, Object element) {
        j();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        j();
        items.add(index, element);
        V = items.size();
        modCount++;
    }

    @Override
    public Object remove(int index) {
        j();
        Object removed = items.remove(index);
        V = items.size();
        modCount++;
        return removed;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListCursor(this, index);
    }
}
