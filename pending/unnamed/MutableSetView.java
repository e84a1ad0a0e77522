/*
 * Presents an ObjectSet through the java.util.Set interface. Lookups, size, equality and text go
 * to readable, and every mutation goes to writable; the constructor points both at the same set.
 * Bulk changes record the set's size first and return true when it moved. retainAll walks the
 * set's control words directly, removing each stored element that the given collection lacks.
 * iterator hands the walk to a MutableSetIterator built over this view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MutableSetView implements VersionedEntity, Set, SetMarker {

    public final ObjectSet readable;
    public final ObjectSet writable;

    /**
     * Both fields receive the same set, so a write through writable shows at once in reads through
     * readable.
     */
    public MutableSetView(ObjectSet source) {
        this.readable = source;
        this.writable = source;
    }

    @Override
    public final boolean add(Object element) {
        return this.writable.add(element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Collection collection1 = (Collection) (Iterable) collection;
        ObjectSet objectset = this.writable;
        // Size before the loop; the result compares it with the size after, so adding only
        // elements already present returns false.
        int size = objectset.size;
        Iterator iter = ((Collection) collection1).iterator();
        while (iter.hasNext()) {
            objectset.addUnchecked(iter.next());
        }
        // For example, a set of 3 that gains one new element ends at 4, so the method returns
        // true.
        return size != objectset.size;
    }

    @Override
    public final void clear() {
        this.writable.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.readable.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!this.readable.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        Class otherClass = other.getClass();
        // Only another MutableSetView can be equal, whatever elements a different Set holds; two
        // views compare their readable sets.
        if (!MutableSetView.class.equals(otherClass)) {
            return false;
        } else {
            MutableSetView view = (MutableSetView) other;
            return this.readable.equals(view.readable);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same readable set as equals, so views that are equal share a hash.
        return this.readable.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.readable.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MutableSetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.writable.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterable iter = (Iterable) collection;
        ObjectSet objectset = this.writable;
        int size = objectset.size;
        for (Object element : iter) {
            // Each element is discarded from writable, and the size check below reports whether
            // any was actually present.
            objectset.discard(element);
        }
        return size != objectset.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ObjectSet objectset = this.writable;
        Object[] values = objectset.slots;
        int size = objectset.size;

        long[] control = objectset.control;
        // Index of the last control word scanned; with fewer than two words the loop is skipped
        // and the method returns false.
        int lastIndex = control.length - 2;
        // Walk the control words; a byte below 0x80 marks a used slot.
        if (lastIndex >= 0) {
            int index = 0;

            while (true) {
                long word = control[index];
                // Skips a word in which every byte has its high bit set and bit 0 clear, because
                // such a word holds no used slot.
                if ((((~word) << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Width of this word: 8 bytes while index is below lastIndex, and 7 on the
                    // last word. For example, with lastIndex 3, words 0 to 2 scan 8 bytes and word
                    // 3 scans 7.
                    int span = 8 - (~(index - lastIndex) >>> 31);
                    for (int i = 0; i < span; i++) {
                        long word2 = word;
                        if ((word2 & 255) < 128) {
                            // Slot number is word index times 8 plus the byte position, so byte 2
                            // of word 5 is slot 42.
                            int slot = (index << 3) + i;
                            Object element = values[slot];
                            if (!CollectionUtils.contains((Iterable) collection, element)) {
                                // removeAt runs during the walk, but word2 and word are local
                                // copies, so the rest of this word is still scanned from its
                                // snapshot.
                                objectset.removeAt(slot);
                            }
                        }
                        // Moves the next control byte into the low 8 bits for the check above.
                        word >>= 8;
                    }
                    // Only the last word has a width other than 8, so this ends the walk after it.
                    if (span != 8) {
                        break;
                    }
                }
                // Ends the walk when the last word was skipped by the test above.
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }

        return size != objectset.size;
    }

    @Override
    public final int size() {
        // Reads the size field directly rather than calling a method.
        return this.readable.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Array conversion is delegated to ResultBase, which works through this view rather than
        // the set.
        return ResultBase.copyToArray(this, array);
    }

    @Override
    public final String toString() {
        return this.readable.toString();
    }

    @Override
    public final Object[] toArray() {
        return ResultBase.toArray(this);
    }
}
