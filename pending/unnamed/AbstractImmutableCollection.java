/*
 * Base for read-only collections: every mutator here is final and throws
 * UnsupportedOperationException, and reading goes through createIterator, which subclasses supply.
 * toArray either reuses the caller's array or makes a new one, then fills it by copyInto. A
 * subclass that exposes a backing array with start and end bounds gets a direct range copy instead
 * of iteration when the caller's array is too small. The no-argument toArray passes the shared
 * zero-length array, so a nonempty collection gets a fresh array and an empty one gets that shared
 * array back.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class AbstractImmutableCollection extends AbstractCollection implements Serializable {

    /**
     * Returned as is by toArray() when the collection is empty, because a zero-length input is
     * then already large enough.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract ReadOnlyIterator createIterator();

    /**
     * Subclasses that keep their elements in one array return it here, together with getStart and
     * getEnd; the default null makes toArray copy by iteration, and the start and end methods are
     * only called when this is non-null.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public int getStart() {
        throw new UnsupportedOperationException();
    }

    public int getEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements from index 0 in iteration order and returns how many were written; the array
     * needs at least size() slots, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public int copyInto(Object[] objArr) {
        Iterator iterator = createIterator();
        int i2 = 0;
        while (iterator.hasNext()) {
            objArr[i2] = iterator.next();
            i2++;
        }
        return i2;
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final Object[] toArray(Object[] objArr) {
        // Throws NullPointerException for a null array before any other work.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            // Too small with a backing array: copyOfRange builds the result directly with the
            // caller's component type, e.g. start 2 and end 5 give a new array of length 3, and
            // copyInto is skipped.
            Object[] objArr2 = getBackingArray();
            if (objArr2 != null) {
                return Arrays.copyOfRange(objArr2, getStart(), getEnd(), objArr.getClass());
            }
            // Without a backing array, the array is cut to length 0 first so that copyOf makes a
            // fresh all-null array of length size, of the caller's component type, without copying
            // the caller's old elements.
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            // With room to spare, a null right after the last element marks the end, as
            // Collection.toArray specifies; later slots are left untouched.
            objArr[size] = null;
        }
        copyInto(objArr);
        return objArr;
    }

    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }
}
