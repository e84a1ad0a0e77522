package unnamed

/**
 * Yields the element of every occupied slot of [sourceMap]'s table, recording the slot's
 * index in [tracker] before each one.
 */
internal fun slotIterator(sourceMap: SlotTableView, tracker: SlotCursor): Iterator<Any?> = iterator {
    val metadata = sourceMap.table.metadata
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        // Skips groups of eight slots that hold no element.
        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Every word before the last scans 8 slots. The last word (i == lastIndex) scans 7.
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                // A control byte below 0x80 marks an occupied slot.
                if (slot and 0xFFL < 0x80L) {
                    // Each word covers eight slots. For example, word 2, byte 3 gives index 19.
                    val index = (i shl 3) + j
                    // Set before yielding so the caller sees the slot of the element just
                    // returned.
                    tracker.current = index
                    yield(sourceMap.table.elements[index])
                }
                slot = slot shr 8
            }
            if (bitCount != 8) return@iterator
        }
    }
}
