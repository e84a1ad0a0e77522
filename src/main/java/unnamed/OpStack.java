package unnamed;

/**
 * The slot table that the change-list operations edit (a copy of the runtime's slot writer state):
 * groups of five ints (key, info, parent anchor, size, data anchor) and the groups' slots, each
 * array with a gap where edits happen. capacity is the length of the groups' gap; a data anchor
 * after the slots' gap counts back from the end (-1 is the last slot).
 */
public final class OpStack {
    static final int MARK = 0x08000000;
    static final int CONTAINS_MARK = 0x04000000;

    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int groupGapStart;
    public int capacity;
    public int slotsGapStart;
    public int slotsGapLen;
    public int slotsGapOwner;
    public int parent = -1;
    public int currentGroup;
    public int groupEnd;
    public int currentSlot;
    public int slotEnd;
    public int nodeCount;
    /** How many inserts are open. */
    public int depth;

    /** The groups' room, gap included. */
    public int totalSize() {
        return groups.length / 5;
    }

    public int groupAddress(int index) {
        return index < groupGapStart ? index : index + capacity;
    }

    public int slotAddress(int index) {
        return index < slotsGapStart ? index : index + slotsGapLen;
    }

    private int anchorToIndex(int anchor) {
        return anchor < 0 ? slots.length - slotsGapLen + anchor + 1 : anchor;
    }

    /** The index of the first slot of the group at address, past its object key, aux and node slots. */
    public int slotsStart(int[] groups, int address) {
        if (address >= totalSize()) {
            return slots.length - slotsGapLen;
        }
        return anchorToIndex(groups[address * 5 + 4] + Integer.bitCount((groups[address * 5 + 1] >> 28) & 7));
    }

    /** The index of the group's first data (where the next group's slots end). */
    public int slotsEnd(int[] groups, int address) {
        if (address >= totalSize()) {
            return slots.length - slotsGapLen;
        }
        return anchorToIndex(groups[address * 5 + 4]);
    }

    /** Empties the slot at index (to Composer.Empty) and gives what it held. */
    public Object clear(int index) {
        int address = slotAddress(index);
        Object result = slots[address];
        slots[address] = androidx.compose.runtime.Composer.Companion.getEmpty();
        return result;
    }

    /** Drops len slots from start, all of them slots of group, by widening the slots' gap over them. */
    public void removeSlots(int start, int len, int group) {
        if (len > 0) {
            int gapLen = slotsGapLen;
            moveSlotGapTo(start + len, group);
            slotsGapStart = start;
            slotsGapLen = gapLen + len;
            java.util.Arrays.fill(slots, start, start + len, null);
            if (slotEnd >= start) {
                slotEnd -= len;
            }
        }
    }

    private void moveSlotGapTo(int index, int group) {
        int gapLen = slotsGapLen;
        int gapStart = slotsGapStart;
        if (gapStart != index) {
            if (index < gapStart) {
                System.arraycopy(slots, index, slots, index + gapLen, gapStart - index);
            } else {
                System.arraycopy(slots, gapStart + gapLen, slots, gapStart, index - gapStart);
            }
        }
        // The groups between the old and the new owner of the gap get their data anchors turned.
        int owner = Math.min(group + 1, totalSize() - capacity);
        if (slotsGapOwner != owner) {
            int slotsSize = slots.length - gapLen;
            boolean toEnd = owner < slotsGapOwner;
            int address = groupAddress(Math.min(owner, slotsGapOwner));
            int stop = groupAddress(Math.max(owner, slotsGapOwner));
            while (address < stop) {
                int anchor = groups[address * 5 + 4];
                groups[address * 5 + 4] = toEnd ? -(slotsSize - anchor + 1) : slotsSize + anchor + 1;
                address++;
                if (address == groupGapStart) {
                    address += capacity;
                }
            }
            slotsGapOwner = owner;
        }
        slotsGapStart = index;
    }

    /** Brings every group's contains-mark bit up to date with the marks of the groups inside it. */
    public void flush() {
        for (int group = totalSize() - capacity - 1; group >= 0; group--) {
            int info = groups[groupAddress(group) * 5 + 1];
            boolean contains = false;
            int end = group + groups[groupAddress(group) * 5 + 3];
            for (int child = group + 1; child < end && !contains; child += groups[groupAddress(child) * 5 + 3]) {
                contains = (groups[groupAddress(child) * 5 + 1] & (MARK | CONTAINS_MARK)) != 0;
            }
            groups[groupAddress(group) * 5 + 1] = contains ? info | CONTAINS_MARK : info & ~CONTAINS_MARK;
        }
    }
}
