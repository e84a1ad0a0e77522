/*
 * Adapts a plain ArrayList to the MutableListBase contract. The size comes straight from the
 * backing list. Each indexed read, write, insert and removal first checks the index against this
 * wrapper, then passes the call on to the list. Iterators are WrapperListIterator instances built
 * over this wrapper, not the backing list's own iterators.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayListWrapper extends MutableListBase {
    /**
     * Holds the reference passed to the constructor, with no copy, so every operation here acts
     * directly on that list and changes made elsewhere show through.
     */
    public final ArrayList list;

    public ArrayListWrapper(ArrayList arrayList) {
        super(0);
        this.list = arrayList;
    }

    @Override // unnamed.MutableListBase
    public final int getSize() {
        return this.list.size();
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        // Insertion uses the position check, while get, set and removeAt use the element check;
        // both are given this wrapper, whose size is the backing list's size.
        this.list.add(CollectionUtils.checkPositionIndex(i, this), obj);
    }

    @Override // unnamed.MutableListBase
    public final Object removeAt(int i) {
        return this.list.remove(CollectionUtils.checkElementIndex(i, this));
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override // java.util.List
    public final Object get(int i) {
        return this.list.get(CollectionUtils.checkElementIndex(i, this));
    }

    @Override
    public final Iterator iterator() {
        return new WrapperListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new WrapperListIterator(this, 0);
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        return this.list.set(CollectionUtils.checkElementIndex(i, this), obj);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new WrapperListIterator(this, i);
    }
}
