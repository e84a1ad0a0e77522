/*
 * A two-way iterator over a backing list. It keeps a cursor between elements and the index it last
 * returned, so remove and set act on that element. Changes write through to the list.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** The list iterator of RowList (Kotlin ListBuilder's Itr). */
public final class ListCursor implements ListIterator, lp2 {
    private final List list;
    private int index;
    /**
     * -1 means no element is current: before the first next or previous, and after remove or add.
     */
    private int last = -1;

    public ListCursor(List list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (index >= list.size()) {
            throw new NoSuchElementException();
        }
        last = index++;
        return list.get(last);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        last = --index;
        return list.get(last);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.remove(last);
        // The cursor drops back to the removed slot, so next returns the following element:
        // removing index 2 leaves index at 2.
        index = last;
        last = -1;
    }

    @Override
    public void set(Object element) {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        list.add(index++, element);
        last = -1;
    }
}
