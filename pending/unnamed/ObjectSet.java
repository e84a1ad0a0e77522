/*
 * Stores a set of objects in an open-addressing table, where metadata packs one control byte per
 * slot into longs and elements holds each slot's value. Every operation hashes the value the same
 * way: the low 7 bits (h2) are the byte a full slot stores, and the higher bits (h1) pick where
 * probing starts. Probing then scans 8 control bytes at a time. add and insert claim slots through
 * findInsertIndex, which may rehash in place or call allocate to grow first; remove and discard
 * mark slots deleted through removeAt. size, growthLeft, mask and both arrays must change
 * together.
 */
package unnamed;

import java.util.Arrays;

// Open-addressing hash set: metadata holds one control byte per slot, elements holds the values.
public final class ObjectSet {
    /**
     * Slot count, also used as the AND mask that wraps probe offsets. The control byte at index
     * mask is a sentinel set to 255, which findFirstAvailableSlot never returns.
     */
    public int mask;
    public int size;
    public MutableSetView observer;
    /**
     * How many more empty (128) slots may still be filled before findInsertIndex must rehash or
     * grow. Filling a deleted (254) slot leaves it unchanged.
     */
    public int growthLeft;
    /**
     * Shared empty arrays until allocate runs with a capacity above zero.
     */
    public long[] metadata = ScatterTables.emptyMetadata;
    public Object[] elements = CompositingStrategyNames.emptyArray;

    public ObjectSet(int initialCapacity) {
        if (initialCapacity < 0) {
            Errors.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(ScatterTables.unloadedCapacity(initialCapacity));
    }

    public ObjectSet() {
        this(6);
    }

    /**
     * Returns true only when findInsertIndex claimed a new slot, which it signals by raising size.
     * For a value already present, the same slot is simply rewritten and false is returned.
     */
    public final boolean add(Object value) {
        int oldSize = this.size;
        int index = findInsertIndex(value);
        elements[index] = value;
        return this.size != oldSize;
    }

    public final void clear() {
        size = 0;
        long[] metadata = this.metadata;
        if (metadata != ScatterTables.emptyMetadata) {
            // Resets every control word to the same fill value allocate uses, which also wipes the
            // sentinel byte restored just below at index mask.
            ByteArrays.fill(metadata, -9187201950435737472L);
            long[] current = this.metadata;
            int capacity = this.mask;
            int word = capacity >> 3;
            long value = current[word];
            long sentinel = 255L << ((capacity & 7) << 3);
            current[word] = value & ~sentinel | sentinel;
        }
        Object[] elements = this.elements;
        ByteArrays.fillRange(0, this.mask, null, elements);
        // With size now 0, all of the loaded capacity is available again.
        growthLeft = ScatterTables.loadedCapacity(this.mask) - size;
    }

    public final boolean contains(Object value) {
        // The hash is spread the same way in every lookup. h2, the low 7 bits, is what a full
        // slot's control byte holds, and the bits above h2 choose the first probe offset.
        int hash = (value != null ? value.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int mask = this.mask;
        int probeOffset = spread >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            // Reads the 8 control bytes starting at probeOffset, which may span two words. For
            // example, offset 10 gives word 1 and shift 16: low holds bytes 10 to 15, and the next
            // word shifted left 48 supplies bytes 16 and 17. When shift is 0, Java's shift by 64
            // acts as no shift, so the -(shift) >> 63 mask zeroes that half.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matched = h2 * 72340172838076673L ^ group;
            // bits marks the candidate bytes for h2. Each candidate is still confirmed with
            // areEqual, and a mismatch clears the lowest set bit to try the next one.
            long bits = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    // The trailing-zero count divided by 8 is the byte position inside the group,
                    // so adding probeOffset and masking gives the slot.
                    index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & mask;
                    if (!LocaleOps.areEqual(elements[index], value)) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // A group without any empty (128) byte cannot end the probe chain, so the
                    // search moves on. Deleted bytes do not stop it. A group with an empty byte
                    // proves the value is absent.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // The step grows by 8 each round, so offsets run h1, h1+8, h1+24, h1+48
                        // and so on, each wrapped by mask.
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    // Returns the slot holding value; if absent, claims a free slot (rehashing or growing first when needed).
    public final int findInsertIndex(Object value) {
        int hash = (value != null ? value.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int h1 = spread >>> 7;
        int h2 = spread & 0x7f;
        int mask = this.mask;
        int probeOffset = h1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long h2Long = h2;
            long matched = group ^ h2Long * 72340172838076673L;
            // Checks every byte of this group that may hold h2 before deciding whether the value
            // is absent.
            for (long bits = ~matched & matched - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int index = probeOffset + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
                if (LocaleOps.areEqual(this.elements[index], value)) {
                    return index;
                }
            }
            // An empty byte in the group ends the probe chain, so the value is absent and a slot
            // must be claimed.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // This is the first empty or deleted slot on h1's chain, which may lie before the
                // group where the search stopped.
                int index = findFirstAvailableSlot(h1);
                // Rehashing or growing is needed only when growthLeft is 0 and the chosen slot is
                // not deleted (254). Reusing a deleted slot does not add a non-empty slot.
                if (this.growthLeft == 0 && (this.metadata[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                    int capacity = this.mask;
                    // Rehashing in place is chosen when the table has more than 8 slots and size
                    // is at most 25/32 of them, which means many slots are only deleted. With mask
                    // 15, size 11 gives 352 <= 375, so it rehashes; size 12 gives 384 > 375, so it
                    // grows.
                    if (capacity > 8 && Long.compareUnsigned(size * 32L, capacity * 25L) <= 0) {
                        // Rehash in place to reclaim deleted slots.
                        long[] table = this.metadata;
                        int tableCapacity = this.mask;
                        Object[] values = this.elements;
                        int groupCount = tableCapacity + 7 >> 3;
                        for (int k = 0; k < groupCount; k++) {
                            long full = table[k] & 0x8080808080808080L;
                            // Converts each byte in one pass: full bytes (high bit clear) become
                            // 254, which here means an element still to be rehashed, and empty or
                            // deleted bytes become 128, empty.
                            table[k] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                        }
                        int lastIndex = ByteArrays.lastIndex(table);
                        int beforeLast = lastIndex - 1;
                        // Restores the 255 sentinel at index mask, which the conversion overwrote,
                        // then copies the first group into the trailing word so wrapped group
                        // reads stay consistent.
                        table[beforeLast] = table[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        table[lastIndex] = table[0];
                        int slot = 0;
                        while (slot != tableCapacity) {
                            int slotWord = slot >> 3;
                            long slotGroup = table[slotWord];
                            int slotShift = (slot & 7) << 3;
                            long control = slotGroup >> slotShift & 0xffL;
                            // Only bytes marked 254 still need placing. Bytes that are 128, or
                            // that already hold an h2, are skipped.
                            if (control == 128L || control != 254L) {
                                slot++;
                                continue;
                            }
                            Object element = values[slot];
                            int elementHash = (element != null ? element.hashCode() : 0) * -862048943;
                            int elementSpread = elementHash ^ elementHash << 16;
                            int elementH1 = elementSpread >>> 7;
                            int target = findFirstAvailableSlot(elementH1);
                            int start = elementH1 & tableCapacity;
                            // If the best free slot lies in the same probe group as the current
                            // slot, both measured from the element's start offset, the element
                            // stays where it is and only its control byte becomes its h2.
                            if ((target - start & tableCapacity) / 8 == (slot - start & tableCapacity) / 8) {
                                table[slotWord] = (long) (elementSpread & 0x7f) << slotShift | ~(255L << slotShift) & table[slotWord];
                                table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                                continue;
                            }
                            int targetWord = target >> 3;
                            long targetGroup = table[targetWord];
                            int targetShift = (target & 7) << 3;
                            // An empty target takes the element and frees the current slot. A
                            // target still marked 254 holds another unplaced element, so the two
                            // are swapped instead.
                            if ((targetGroup >> targetShift & 0xffL) == 128L) {
                                table[targetWord] = ~(255L << targetShift) & targetGroup | (long) (elementSpread & 0x7f) << targetShift;
                                table[slotWord] = table[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                values[target] = values[slot];
                                values[slot] = null;
                            } else {
                                table[targetWord] = (long) (elementSpread & 0x7f) << targetShift | ~(255L << targetShift) & targetGroup;
                                Object swapped = values[target];
                                values[target] = values[slot];
                                values[slot] = swapped;
                                // Cancels the slot++ below so the element just swapped into this
                                // slot is processed next.
                                slot--;
                            }
                            table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            slot++;
                        }
                        // Deleted slots no longer exist after the rehash, so growthLeft is
                        // recomputed from size.
                        this.growthLeft = ScatterTables.loadedCapacity(this.mask) - size;
                    } else {
                        // Grow the table and move every element over.
                        int newCapacity = ScatterTables.nextCapacity(this.mask);
                        long[] oldMetadata = this.metadata;
                        Object[] oldElements = this.elements;
                        int oldCapacity = this.mask;
                        allocate(newCapacity);
                        long[] newMetadata = this.metadata;
                        Object[] newElements = this.elements;
                        int newMask = this.mask;
                        for (int k = 0; k < oldCapacity; k++) {
                            // Only full slots (control byte below 128) carry elements over.
                            // findFirstAvailableSlot already probes the new table, because
                            // allocate replaced metadata and mask.
                            if ((oldMetadata[k >> 3] >> ((k & 7) << 3) & 0xffL) < 128L) {
                                Object element = oldElements[k];
                                int elementHash = (element != null ? element.hashCode() : 0) * -862048943;
                                int elementSpread = elementHash ^ elementHash << 16;
                                int target = findFirstAvailableSlot(elementSpread >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                // The chained assignment writes the updated word a second time.
                                // For slots among the first group, the target index maps into the
                                // cloned bytes after the sentinel; for any other slot it maps back
                                // to the same word.
                                newMetadata[(target - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[targetWord] = newMetadata[targetWord] & ~(255L << targetShift)
                                        | (long) (elementSpread & 0x7f) << targetShift;
                                newElements[target] = element;
                            }
                        }
                    }
                    // The table has changed, so the free slot is looked up again.
                    index = findFirstAvailableSlot(h1);
                }
                // size rises here, but the element itself is written by the caller (add or insert)
                // at the returned index.
                size++;
                int growthLeft = this.growthLeft;
                long[] table = this.metadata;
                int insertWord = index >> 3;
                long insertGroup = table[insertWord];
                int insertShift = (index & 7) << 3;
                // Only a slot that was empty uses up growth. Overwriting a deleted slot keeps
                // growthLeft as it is.
                this.growthLeft = growthLeft - ((insertGroup >> insertShift & 0xffL) == 128L ? 1 : 0);
                int currentMask = this.mask;
                table[(index - 7 & currentMask) + (currentMask & 7) >> 3] = table[insertWord] = insertGroup & ~(255L << insertShift) | h2Long << insertShift;
                return index;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    /**
     * Returns the first slot whose byte is empty (128) or deleted (254) along hash1's probe chain.
     * The 255 sentinel never matches. The loop has no other exit, so at least one such slot must
     * exist.
     */
    public final int findFirstAvailableSlot(int hash1) {
        int mask = this.mask;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Selects bytes with the high bit set and bit 0 clear, which are 128 and 254. A full
            // byte has the high bit clear, and 255 has bit 0 set.
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & mask;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectSet)) {
            return false;
        }
        ObjectSet other = (ObjectSet) obj;
        // Equal size and every element of this set being contained in other means the two sets
        // hold the same elements, whatever their slot order.
        if (other.size != size) {
            return false;
        }
        Object[] objArr = this.elements;
        long[] metadata = this.metadata;
        int last = metadata.length - 2;
        if (last >= 0) {
            int i = 0;
            while (true) {
                long g = metadata[i];
                if ((~g << 7 & g & 0x8080808080808080L) != -9187201950435737472L) {
                    // i2 is 8 for every word before last and 7 for last, because the last scanned
                    // word's top byte is the sentinel at index mask. With mask 15, word 1 covers
                    // slots 8 to 14, and byte 15 is skipped.
                    int i2 = 8 - (~(i - last) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A control byte below 128 marks a full slot, and g is shifted one byte
                        // per slot.
                        if ((0xffL & g) < 128L && !other.contains(objArr[(i << 3) + i3])) {
                            return false;
                        }
                        g >>= 8;
                    }
                    if (i2 != 8) {
                        return true;
                    }
                }
                if (i == last) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    /**
     * A capacity of 0 or less leaves mask 0 and the shared empty arrays. Any other capacity gets
     * at least 7 slots.
     */
    public final void allocate(int capacity) {
        int max;
        if (capacity > 0) {
            max = Math.max(7, ScatterTables.normalizeCapacity(capacity));
        } else {
            max = 0;
        }
        this.mask = max;
        long[] metadata;
        if (max == 0) {
            metadata = ScatterTables.emptyMetadata;
        } else {
            // Allocates room for mask + 1 control bytes plus a cloned group, rounded to whole
            // words. mask 7 gives 2 words: word 0 holds slots 0 to 6 and the sentinel, and word 1
            // holds the clone. mask 15 gives 3 words.
            int length = (max + 15 & ~7) >> 3;
            metadata = new long[length];
            Arrays.fill(metadata, 0, length, -9187201950435737472L);
        }
        this.metadata = metadata;
        int word = max >> 3;
        long value = metadata[word];
        long sentinel = 255L << ((max & 7) << 3);
        metadata[word] = value & ~sentinel | sentinel;
        this.growthLeft = ScatterTables.loadedCapacity(this.mask) - size;
        this.elements = max == 0 ? CompositingStrategyNames.emptyArray : new Object[max];
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = this.elements;
        long[] metadata = this.metadata;
        int last = metadata.length - 2;
        if (last >= 0) {
            int i = 0;
            int i2 = 0;
            while (true) {
                long g = metadata[i2];
                if ((~g << 7 & g & 0x8080808080808080L) != -9187201950435737472L) {
                    int i3 = 8 - (~(i2 - last) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((0xffL & g) < 128L) {
                            Object obj = objArr[(i2 << 3) + i4];
                            i += obj != null ? obj.hashCode() : 0;
                        }
                        g >>= 8;
                    }
                    if (i3 != 8) {
                        return i;
                    }
                }
                if (i2 == last) {
                    return i;
                }
                i2++;
            }
        }
        return 0;
    }

    public final void discard(Object value) {
        int probeIndex = 0;
        int hash = (value != null ? value.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int mask = this.mask;
        int probe = spread >>> 7;
        while (true) {
            int probeOffset = probe & mask;
            long[] metadata = this.metadata;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matched = h2 * 72340172838076673L ^ group;
            long bits = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & mask;
                    if (!LocaleOps.areEqual(elements[index], value)) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        // probe is wrapped by mask at the top of the loop.
                        probe = probeOffset + probeIndex;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    removeAt(index);
                }
                return;
            }
        }
    }

    public final void addAll(ObjectSet objectSet) {
        // getClass fails on a null argument before any element is read.
        objectSet.getClass();
        Object[] objArr = objectSet.elements;
        long[] metadata = objectSet.metadata;
        int last = metadata.length - 2;
        if (last >= 0) {
            int i = 0;
            while (true) {
                long g = metadata[i];
                if ((~g << 7 & g & 0x8080808080808080L) != -9187201950435737472L) {
                    int i2 = 8 - (~(i - last) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((0xffL & g) < 128L) {
                            // Each full slot of the source is added through findInsertIndex, so
                            // values already present are not counted twice.
                            insert(objArr[(i << 3) + i3]);
                        }
                        g >>= 8;
                    }
                    if (i2 != 8) {
                        return;
                    }
                }
                if (i == last) {
                    return;
                }
                i++;
            }
        }
    }

    public final void insert(Object value) {
        int index = findInsertIndex(value);
        elements[index] = value;
    }

    /**
     * Uses the same probe as contains, then removes the slot it found. Returns false when the
     * value is absent.
     */
    public final boolean remove(Object obj) {
        boolean z = false;
        int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int mask = this.mask;
        int probeOffset = spread >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matched = h2 * 72340172838076673L ^ group;
            long bits = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & mask;
                    if (!LocaleOps.areEqual(elements[index], obj)) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    z = true;
                }
                if (z) {
                    removeAt(index);
                }
                return z;
            }
        }
    }

    // Marks the slot as deleted (control byte 254) and clears its element.
    public final void removeAt(int i) {
        // i must be a full slot, since size drops without any check. growthLeft stays the same
        // because a deleted slot still counts as used until a rehash.
        size--;
        long[] jArr = this.metadata;
        int mask = this.mask;
        int word = i >> 3;
        int shift = (i & 7) << 3;
        // The same chained write as in findInsertIndex keeps the cloned copy of the first group in
        // step.
        jArr[(i - 7 & mask) + (mask & 7) >> 3] = jArr[word] = jArr[word] & ~(255L << shift) | 254L << shift;
        elements[i] = null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Object[] objArr = this.elements;
        long[] metadata = this.metadata;
        int last = metadata.length - 2;
        if (last >= 0) {
            int i = 0;
            int i2 = 0;
            loop0:
            while (true) {
                long g = metadata[i];
                if ((~g << 7 & g & 0x8080808080808080L) != -9187201950435737472L) {
                    int i3 = 8 - (~(i - last) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((0xffL & g) < 128L) {
                            Object obj = objArr[(i << 3) + i4];
                            if (i2 != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            if (i2 == -1) {
                                sb.append((CharSequence) "...");
                                break loop0;
                            }
                            sb.append(obj == this ? "(this)" : (CharSequence) String.valueOf(obj));
                            i2++;
                        }
                        g >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        return sb.append((CharSequence) "]").toString();
    }
}
