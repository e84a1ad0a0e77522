/*
 * Empties the tracker's hash-slot map after walking its control words. Each long packs the control
 * bytes of eight slots, and the loop visits every group up to index metadata.length - 2. The final
 * map.clear() then empties the table.
 */
package unnamed;

public final class ObjectTracker implements Tracker {
    public boolean dirty;
    public boolean attached;
    public boolean enabled = true;
    public final HashSlotMap entries = new HashSlotMap();

    public final void clear() {
        HashSlotMap map = entries;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // walks every occupied slot of the hash table, eight slots per metadata word
            while (true) {
                long word = metadata[group];
                // A whole word is skipped when each of its eight bytes has the top bit set and the
                // lowest bit clear; otherwise its bytes are read from the lowest one up.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // For an earlier group, group - lastGroup is negative, so the shift yields 0
                    // and all 8 slots are read. For the last group it is 0, ~0 is -1, and the
                    // shift yields 1, so only 7 slots are read and the break below ends the walk.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 (top bit clear) marks a slot that holds a
                        // value, stored at index group * 8 + slot.
                        if ((0xffL & word) < 128L) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof ObjectArrayList) {
                                ObjectArrayList list = (ObjectArrayList) value;
                                Object[] items = list.items;
                                int size = list.size;
                                for (int i = 0; i < size; i++) {
                                    Object item = items[i];
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        map.clear();
    }
}
