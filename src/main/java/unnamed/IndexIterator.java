/*
 * Steps from first to finalElement by step, handing out each value once; hasMore turns false once
 * finalElement is returned.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Kotlin's IntProgressionIterator, with its hasNext state as the field callers read. */
public final class IndexIterator extends IntCursor {
    public final int finalElement;
    public final int step;
    public boolean hasMore;
    public int nextValue;

    public IndexIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        // An empty progression such as 5..3 with step 1 starts at last, so the first nextInt
        // reaches finalElement and throws.
        this.nextValue = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = nextValue;
        // For 1..3 this returns 1, 2, then 3, which clears hasMore.
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            nextValue += step;
        }
        return value;
    }
}
