package unnamed;

import androidx.collection.MutableIntList;

/**
 * androidx.collection's MutableIntList (a final class) under the name the heap helpers use: b its
 * size, a add, c get, d last, e removeAt, f set.
 */
public final class IntHeap {
    public final MutableIntList real = new MutableIntList(16);
    public int b;

    public void a(int value) {
        real.add(value);
        b = real.getSize();
    }

    public int c(int index) {
        return real.get(index);
    }

    public int d() {
        return real.last();
    }

    public int e(int index) {
        int removed = real.removeAt(index);
        b = real.getSize();
        return removed;
    }

    public void f(int index, int value) {
        real.set(index, value);
    }
}
