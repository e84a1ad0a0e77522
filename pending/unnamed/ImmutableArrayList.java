/*
 * Presents a fixed xa0 array as a random-access list on top of h1. a() gives the array length, and
 * get reads the array directly, so an index out of range throws ArrayIndexOutOfBoundsException.
 * indices is stored next to it.
 */
package unnamed;

import java.util.RandomAccess;

/**
 * A read-only list over an array of elements, with a parallel array of indices.
 *
 * <p>The arrays are not cloned.
 */
public final class ImmutableArrayList extends h1 implements RandomAccess {
    public final xa0[] elements;
    public final int[] indices;

    public ImmutableArrayList(xa0[] elements, int[] indices) {
        super(0);
        this.elements = elements;
        this.indices = indices;
    }

    @Override
    public final int a() {
        return this.elements.length;
    }

    @Override
    public final Object get(int index) {
        return this.elements[index];
    }

    @Override
    public final boolean contains(Object element) {
        // contains, indexOf and lastIndexOf reject any object that is not an xa0 before reaching
        // h1. Such an object gives false or -1.
        return element instanceof xa0 && super.contains((xa0) element);
    }

    @Override
    public final int indexOf(Object element) {
        return element instanceof xa0 ? super.indexOf((xa0) element) : -1;
    }
    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof xa0 ? super.lastIndexOf((xa0) element) : -1;
    }
}
