/*
 * Base iterator over an array slice. Subclasses supply next, and reset installs the array and
 * range. remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator over an array of elements.
 */
public abstract class ReadOnlyArrayIterator implements Iterator, d43 {
	public int endIndex;
	public int index;
	/**
	 * Holds r36.e.d until reset is called.
	 */
	public Object[] items = r36.e.d;

	/**
	 * The end index comes first, then the start. After reset(3, 1, arr), hasNext holds while index
	 * is 1 or 2.
	 */
	public final void reset(int endIndex, int index, Object[] items) {
		this.items = items;
		this.endIndex = endIndex;
		this.index = index;
	}

	@Override
	public final boolean hasNext() {
		return this.index < this.endIndex;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
