/*
 * Pairs an int index with an ArrayList of items; toString shows only the index, formatted by
 * IntFormatter.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedList {
    public final int index;
    public final ArrayList items;

    public IndexedList(int index, ArrayList items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final String toString() {
        return IntFormatter.format(this.index);
    }
}
