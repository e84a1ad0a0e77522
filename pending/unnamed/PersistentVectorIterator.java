/*
 * List iterator over a 32-way trie that keeps one node per level in path, with the root at slot 0
 * and the current leaf in the last slot. The element under the cursor is read from that leaf using
 * the low 5 bits of index. Moving the cursor changes index by one, and rewindPath then rebuilds
 * only the levels whose 5-bit groups wrapped, by calling fillPath. When the cursor sits at size,
 * path still describes element size-1 and atLast is set, so previous can return that element
 * without rebuilding.
 */
package unnamed;

public final class PersistentVectorIterator extends PersistentVectorBase {
    public int pathSize;
    public Object[] path;
    public boolean atLast;

    public PersistentVectorIterator(Object[] root, int index, int size, int pathSize) {
        super(index, size);
        this.pathSize = pathSize;
        Object[] arr = new Object[pathSize];
        this.path = arr;
        // At the end position there is no element at index, so the path is built for index-1 and
        // atLast records the shift.
        int offset = index == size ? 1 : 0;
        this.atLast = offset != 0;
        arr[0] = root;
        fillPath(index - offset, 1);
    }

    public final Object currentElement() {
        int leafIndex = index & 0x1F;
        Object last = this.path[pathSize - 1];
        return ((Object[]) last)[leafIndex];
    }

    public final void fillPath(int index, int fromLevel) {
        // Each level down consumes the next lower 5-bit group: with pathSize 3 and fromLevel 1,
        // level 1 uses shift 10 and level 2 uses shift 5, leaving bits 0-4 for the leaf slot.
        int shift = (pathSize - fromLevel) * 5;
        while (fromLevel < pathSize) {
            Object[] temp = this.path;
            Object parent = temp[fromLevel - 1];
            temp[fromLevel] = ((Object[]) parent)[DocumentExpiryUtils.extractBits(index, shift)];
            shift -= 5;
            fromLevel++;
        }
    }

    public final void rewindPath(int target) {
        int fromLevel = 0;
        // Counts trailing 5-bit groups equal to target: after stepping from 31 to 32 the lowest
        // group is 0 and the next is 1, so one group wrapped.
        while (DocumentExpiryUtils.extractBits(index, fromLevel) == target) {
            fromLevel += 5;
        }
        if (fromLevel > 0) {
            int touchedIndex = pathSize - 1;
            int depth = fromLevel / 5;
            // With one wrapped group and pathSize 3, refilling starts at level 2, so only the leaf
            // is replaced.
            fillPath(index, (touchedIndex - depth) + 1);
        }
    }

    @Override
    public final Object next() {
        Object result = null;
        if (hasNext()) {
            result = currentElement();
            index = index + 1;
            // Reaching size leaves the path on the last element, because rebuilding it for index
            // size would read past the stored data.
            if (index == size) {
                atLast = true;
            } else {
                rewindPath(0);
            }
        } else {
            ThrowableUtilJvm.throwIllegalState();
        }
        return result;
    }

    @Override
    public final Object previous() {
        Object result = null;
        if (hasPrevious()) {
            index = index - 1;
            // After next reached the end, the path already points at element size-1, so no rebuild
            // is needed.
            if (atLast) {
                atLast = false;
                result = currentElement();
            } else {
                // After a backward step the low group reads 31 wherever a leaf boundary was
                // crossed, which marks the levels to refill.
                rewindPath(31);
                result = currentElement();
            }
        } else {
            ThrowableUtilJvm.throwIllegalState();
        }
        return result;
    }

}
