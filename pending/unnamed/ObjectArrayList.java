/*
 * Keeps objects in an array whose first size slots form the list, with the rest as spare capacity.
 * Each mutator calls ensureMutable first and bumps modCount after changing state. Index access is
 * checked against size, not array length. A full array grows to size*3/2+1, so from empty it goes
 * to 1, then 2, 4, 7.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListBase implements RandomAccess {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    /**
     * Backing array; slots at index size and beyond hold no list elements.
     */
    public Object[] elements;
    public int size;

    /**
     * Stores the array itself, not a copy; size is taken as given and must not exceed the array
     * length.
     */
    public ObjectArrayList(Object[] objArr, int i, boolean z) {
        this.isMutable = z;
        this.elements = objArr;
        this.size = i;
    }

    /**
     * Accepts 0 to size-1 only, so size itself fails here even though add(int, Object) allows it.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            StringBuilder builder = HashUtils.newIndexBuilder(i, "Index:", ", Size:");
            ErrorHelpers.failIndex(this.size, builder);
        }
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        // A capacity below size would cut off elements, so only i >= size makes a copy; e.g. size
        // 5 and i 8 give an 8-slot mutable copy holding 5 elements.
        if (i >= this.size) {
            return new ObjectArrayList(Arrays.copyOf(this.elements, i), this.size, true);
        }
        ErrorReporter.reportInvalidCapacity();
        return null;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                Object[] objArr = this.elements;
                // With spare room the tail shifts right in place: size 4 and an insert at 1 move
                // slots 1 to 3 into 2 to 4.
                if (i2 < objArr.length) {
                    System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
                } else {
                    // When the array is full, the head and tail are copied into a larger array
                    // with slot i left free.
                    Object[] objArr2 = new Object[((i2 * 3) / 2) + 1];
                    System.arraycopy(objArr, 0, objArr2, 0, i);
                    System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
                    this.elements = objArr2;
                }
                this.elements[i] = obj;
                this.size++;
                this.modCount++;
                return;
            }
        }
        // Reached for a negative index or one past size; i == size is allowed and appends.
        StringBuilder builder = HashUtils.newIndexBuilder(i, "Index:", ", Size:");
        ErrorHelpers.failIndex(this.size, builder);
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the slots after i move left by one.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
