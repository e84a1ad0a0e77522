/*
 * Growable array-backed list: items holds the elements in slots 0 to size-1, and slots past size
 * are null or unused. Each insert calls ensureCapacity when the array is too short, then shifts
 * the tail right with System.arraycopy. Removals shift the tail left and null the freed slots.
 * Indexes are not range-checked here, so callers must keep them between 0 and size.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectList implements RandomAccess {
    public Object[] items;
    public int size;

    public ObjectList(Object[] objArr) {
        this.items = objArr;
    }

    /**
     * Inserting at i moves elements i to size-1 up by one; when i equals size it appends without a
     * copy.
     */
    public final void add(int i, Object obj) {
        int i2 = this.size + 1;
        Object[] objArr = this.items;
        if (objArr.length < i2) {
            ensureCapacity(i2);
        }
        Object[] objArr2 = this.items;
        int i3 = this.size;
        if (i != i3) {
            System.arraycopy(objArr2, i, objArr2, i + 1, i3 - i);
        }
        objArr2[i] = obj;
        this.size++;
    }

    /**
     * Grows to the larger of the needed size and double the current length. For example, length 4
     * needing 5 becomes 8, and a zero-length array grows to exactly what is needed.
     */
    public final void ensureCapacity(int i) {
        Object[] objArr = this.items;
        Object[] objArr2 = new Object[Math.max(i, objArr.length * 2)];
        System.arraycopy(objArr, 0, objArr2, 0, objArr.length);
        this.items = objArr2;
    }

    public final void add(Object obj) {
        int i = this.size + 1;
        Object[] objArr = this.items;
        if (objArr.length < i) {
            ensureCapacity(i);
        }
        Object[] objArr2 = this.items;
        int i2 = this.size;
        objArr2[i2] = obj;
        this.size = i2 + 1;
    }

    public final void addAll(int i, ObjectList objectList) {
        int i2 = objectList.size;
        if (i2 == 0) {
            return;
        }
        int i3 = this.size + i2;
        if (this.items.length < i3) {
            ensureCapacity(i3);
        }
        Object[] objArr = this.items;
        int i4 = this.size;
        if (i != i4) {
            System.arraycopy(objArr, i, objArr, i + i2, i4 - i);
        }
        System.arraycopy(objectList.items, 0, objArr, i, i2);
        this.size += i2;
    }

    /**
     * The tail moves up by the count first, then the list's elements are written into the gap. An
     * empty list leaves everything untouched.
     */
    public final void addAll(int i, List list) {
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        int i2 = this.size + size;
        Object[] objArr = this.items;
        if (objArr.length < i2) {
            ensureCapacity(i2);
        }
        Object[] objArr2 = this.items;
        int i3 = this.size;
        if (i != i3) {
            System.arraycopy(objArr2, i, objArr2, i + size, i3 - i);
        }
        int size2 = list.size();
        for (int i4 = 0; i4 < size2; i4++) {
            objArr2[i + i4] = list.get(i4);
        }
        this.size += size;
    }

    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = collection.size();
        int i2 = this.size + size;
        Object[] objArr = this.items;
        if (objArr.length < i2) {
            ensureCapacity(i2);
        }
        Object[] objArr2 = this.items;
        int i3 = this.size;
        if (i != i3) {
            System.arraycopy(objArr2, i, objArr2, i + size, i3 - i);
        }
        int i4 = 0;
        for (Object obj : collection) {
            int i5 = i4 + 1;
            // A negative counter means it overflowed int, which is reported through
            // throwIndexOverflow.
            if (i4 < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            objArr2[i + i4] = obj;
            i4 = i5;
        }
        this.size += size;
        return true;
    }

    /**
     * Nulls each used slot so the array keeps no references, but the capacity stays.
     */
    public final void clear() {
        Object[] objArr = this.items;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
    }

    /**
     * Linear scan from index 0 using Objects2.areEqual; an empty list returns false at once.
     */
    public final boolean contains(Object obj) {
        int i2 = this.size - 1;
        if (i2 < 0) {
            return false;
        }
        int i3 = 0;
        while (!Objects2.areEqual(this.items[i3], obj)) {
            if (i3 == i2) {
                return false;
            }
            i3 = i3 + 1;
        }
        return true;
    }

    public final int indexOf(Object obj) {
        Object[] objArr = this.items;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (Objects2.areEqual(obj, objArr[i2])) {
                return i2;
            }
        }
        return -1;
    }

    public final boolean remove(Object obj) {
        int j = indexOf(obj);
        if (j >= 0) {
            removeAt(j);
            return true;
        }
        return false;
    }

    /**
     * Shifts later elements down by one and nulls the old last slot. Removing the last element
     * skips the copy.
     */
    public final Object removeAt(int i) {
        Object[] objArr = this.items;
        Object obj = objArr[i];
        int i2 = this.size;
        if (i != i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, i2 - (i + 1));
        }
        Object[] objArr2 = this.items;
        int i3 = this.size - 1;
        this.size = i3;
        objArr2[i3] = null;
        return obj;
    }

    /**
     * Removes indexes i up to but not including i2. For size 5, removeRange(1,3) copies items 3
     * and 4 to slots 1 and 2, nulls slots 3 and 4 and sets size to 3. When i2 is not above i,
     * nothing happens.
     */
    public final void removeRange(int i, int i2) {
        if (i2 > i) {
            int i3 = this.size;
            if (i2 < i3) {
                Object[] objArr = this.items;
                System.arraycopy(objArr, i2, objArr, i, i3 - i2);
            }
            int i4 = i3 - (i2 - i);
            int i5 = i3 - 1;
            if (i4 <= i5) {
                int i6 = i4;
                while (true) {
                    this.items[i6] = null;
                    if (i6 != i5) {
                        i6++;
                    } else {
                        break;
                    }
                }
            }
            this.size = i4;
        }
    }
}
