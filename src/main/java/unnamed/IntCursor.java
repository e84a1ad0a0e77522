package unnamed;

import java.util.Iterator;

/** Kotlin's IntIterator: an iterator over ints, next() boxing nextInt(). */
public abstract class IntCursor implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
