/*
 * Pairs an insertion-ordered map of entries with an EntryStore built from the given EntryFactory,
 * or from EmptyMap.U when none is given.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryCache {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final EntryStore store;

    public EntryCache() {
        this.store = new EntryStore(EmptyMap.U);
    }

    public EntryCache(EntryFactory entryFactory) {
        this.store = new EntryStore(entryFactory);
    }
}
