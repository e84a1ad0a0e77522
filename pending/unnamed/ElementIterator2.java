/*
 * Walks the entries of an ArrayMap2, held in a SparseValueArray, by position and returns each
 * TrackedEntry, and can remove the entry last returned. The index starts one before the first
 * slot, and remove marks the slot instead of shifting the array.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator2 implements Iterator, IteratorMarker {
    public boolean canRemove;
    public final ArrayMap2 holder;
    /**
     * Position of the entry last returned by next(); it is -1 before the first call.
     */
    public int index;

    public ElementIterator2(ArrayMap2 holder) {
        this.holder = holder;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < ((SparseValueArray) this.holder.entries).size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.canRemove = true;
            // The pre-increment moves on from the previous position, so the first call reads slot
            // 0.
            return (TrackedEntry) ((SparseValueArray) this.holder.entries).valueAt(++this.index);
        }
        IllegalStateThrower.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // next() sets canRemove and this method clears it, so each next() allows at most one
        // remove().
        if (this.canRemove) {
            SparseValueArray entries = (SparseValueArray) this.holder.entries;
            ((TrackedEntry) entries.valueAt(this.index)).owner = null;
            int i = this.index;
            Object[] values = entries.values;
            Object value = values[i];
            Object removed = AssetLookup.REMOVED;
            // Mark the slot as removed and flag the array for cleanup
            if (value != removed) {
                values[i] = removed;
                entries.garbage = true;
            }
            // Stepping back one makes the following next() read this same position again.
            i--;
            this.index = i;
            this.canRemove = false;
            return;
        }
        Logger2.stateError("You must call next() before you can remove an element");
    }
}
