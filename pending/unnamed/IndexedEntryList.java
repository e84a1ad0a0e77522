/*
 * Shows an ArrayBackedMap's parallel key and value lists as a read-only list of immutable entries.
 * Each get builds a new entry, and size comes from the values list.
 */
package unnamed;

import java.util.AbstractMap;

public final class IndexedEntryList extends ReadOnlyIndexedList {
    public final
            EntrySetView owner;

    public IndexedEntryList(EntrySetView owner) {
        super();
        this.owner = owner;
    }

    @Override // unnamed.ReadOnlyIndexedList
    public Object get(int i) {
        ArrayBackedMap map =
                this.owner.map;
        return new AbstractMap.SimpleImmutableEntry(map.keys.items.get(i), map.values.get(i));
    }

    @Override
    public int size() {
        return this.owner.map.values.size();
    }
}
