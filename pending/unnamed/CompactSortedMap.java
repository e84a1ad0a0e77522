/*
 * Stores map entries sorted by Comparable key. Up to 16 of the smallest keys live in a list
 * searched by binary search, and all larger ones live in a TreeMap. Every listed key stays below
 * every overflow key: a put into a full list moves its largest entry to the overflow map, and a
 * removal from the list refills it with the smallest overflow entry. Both stores start as shared
 * empty collections and are replaced on the first write, after the immutable flag is checked.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map that keeps up to 16 entries in a list sorted by key and puts any
 * further entries into an overflow TreeMap.
 */
public final class CompactSortedMap extends AbstractMap {
    public List entryList;
    public Map overflowMap;
    /**
     * The descending view of the overflow TreeMap, created together with it in
     * getOverflowMapForWrite. Until then it is the same empty placeholder as overflowMap.
     */
    public Map reversedOverflowMap;
    public volatile EntrySetView entrySetView;
    public boolean immutable;
    public static final int ZERO_FLAG = 0;

    /**
     * Creates an empty map.
     */
    public static CompactSortedMap newEmptyMap() {
        CompactSortedMap map = new CompactSortedMap();
        map.entryList = Collections.EMPTY_LIST;
        map.reversedOverflowMap = map.overflowMap = Collections.EMPTY_MAP;
        return map;
    }

    @Override
    public final int size() {
        return this.entryList.size() + this.overflowMap.size();
    }

    @Override
    public final void clear() {
        checkMutable();
        // Only non-empty stores are cleared, so the shared empty placeholders are left untouched.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object other) {
        // The key is cast to Comparable, so a key of any other type throws ClassCastException. A
        // hit in the list answers without consulting the overflow map.
        Comparable key = (Comparable) other;
        return binarySearch(key) >= 0 || this.overflowMap.containsKey(key);
    }

    @Override
    public final Object get(Object other) {
        Comparable key = (Comparable) other;
        int index = binarySearch(key);
        if (index >= 0) {
            return ((SmallEntry) this.entryList.get(index)).value;
        }
        return this.overflowMap.get(key);
    }

    @Override
    public final Object put(Object k, Object v) {
        return putInternal((Comparable) k, v);
    }

    public final Object putInternal(Comparable k, Object v) {
        checkMutable();
        int index = binarySearch(k);
        if (index >= 0) {
            return ((SmallEntry) this.entryList.get(index)).setValue(v);
        }
        checkMutable();
        // The placeholder list cannot grow, so the first insert swaps in an ArrayList sized for
        // the 16-entry limit.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(16);
        }
        int insertionPoint = -(index) - 1;
        // Only a full list yields an insertion point of 16, and then the key is larger than every
        // listed key, so it belongs in the overflow map.
        if (insertionPoint >= 16) {
            return getOverflowMapForWrite().put(k, v);
        }
        // A full list moves its last entry into the overflow map.
        if (this.entryList.size() == 16) {
            // Example: with 16 entries and a new key at insertion point 5, the former 16th entry
            // moves to the overflow map and the new entry takes index 5.
            SmallEntry lastEntry = (SmallEntry) this.entryList.remove(15);
            getOverflowMapForWrite().put(lastEntry.key, lastEntry.value);
        }
        this.entryList.add(insertionPoint, new SmallEntry(this, k, v));
        return null;
    }

    @Override
    public final Object remove(Object other) {
        checkMutable();
        Comparable other2 = (Comparable) other;
        int index = binarySearch(other2);
        if (index >= 0) {
            return removeEntryAt(index);
        }
        // With no overflow entries, a key missing from the list simply returns null.
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(other2);
    }

    // Returns the index of the key, or -(insertion point + 1) when it is absent.
    public final int binarySearch(Comparable key) {
        int low = 0;
        int high = this.entryList.size() - 1;
        // The last entry is compared first, so a key larger than every listed one costs a single
        // comparison. With 3 entries such a key returns −(2 + 2) = −4, which means insertion point
        // 3.
        if (high >= 0) {
            int cmp = key.compareTo(((SmallEntry) this.entryList.get(high)).key);
            if (cmp > 0) {
                return -(high + 2);
            } else if (cmp == 0) {
                return high;
            }
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((SmallEntry) this.entryList.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        MapGuards.rejectModification();
    }

    @Override
    public final Set entrySet() {
        // The view is built once and then reused.
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, (byte) 2);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object other) {
        // Two compact maps with equal list sizes are compared entry by entry in key order and then
        // by their overflow maps. Differing list sizes fall back to comparing entry sets, and any
        // other Map is handled by AbstractMap's equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompactSortedMap)) {
            return super.equals(other);
        }
        CompactSortedMap map = (CompactSortedMap) other;
        int thisSize = size();
        if (thisSize != map.size()) {
            return false;
        }
        int entryListSize = this.entryList.size();
        if (entryListSize != map.entryList.size()) {
            return entrySet().equals(map.entrySet());
        }
        for (int i = 0; i < entryListSize; i++) {
            if (!getEntryAt(i).equals(map.getEntryAt(i))) {
                return false;
            }
        }
        if (entryListSize != thisSize) {
            return this.overflowMap.equals(map.overflowMap);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the listed entries' hashes and adds the overflow map's hash, which for a Map is the
        // sum of its entries' hashes.
        int h = 0;
        int listSize = this.entryList.size();
        for (int i = 0; i < listSize; i++) {
            h += ((SmallEntry) this.entryList.get(i)).hashCode();
        }
        if (this.overflowMap.size() > 0) {
            h += this.overflowMap.hashCode();
        }
        return h;
    }

    public final Map.Entry getEntryAt(int index) {
        return (Map.Entry) this.entryList.get(index);
    }

    public final Set getOverflowEntrySet() {
        return (Set) (this.overflowMap.isEmpty() ? Collections.EMPTY_SET : this.overflowMap.entrySet());
    }

    public final Object removeEntryAt(int index) {
        checkMutable();
        Object value = ((SmallEntry) this.entryList.remove(index)).value;
        // Refill the freed slot with the smallest overflow entry.
        if (!this.overflowMap.isEmpty()) {
            // A TreeMap iterator returns the smallest key first, so appending that entry keeps the
            // list sorted and keeps the listed keys below the overflow keys.
            Iterator it = getOverflowMapForWrite().entrySet().iterator();
            Map.Entry next = (Map.Entry) it.next();
            this.entryList.add(new SmallEntry(this, (Comparable) next.getKey(), next.getValue()));
            it.remove();
        }
        return value;
    }

    public final SortedMap getOverflowMapForWrite() {
        checkMutable();
        // The first write replaces the empty placeholder with a TreeMap and its descending view.
        // Later calls return that same map.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.reversedOverflowMap = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }
}
