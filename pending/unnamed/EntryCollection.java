/*
 * Exposes a ya4 map as a Collection. The size comes from the map's V field, contains asks the
 * map's containsKey, and iteration is a jh2 walk over the map starting from the stored first
 * element.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class EntryCollection extends d2 implements gv2, Collection, d43 {
    public static final EntryCollection EMPTY;
    public final Object first;
    public final Object last;
    public final ya4 map;

    static {
        u6 marker = u6.V0;
        // EMPTY uses one marker for both first and last, over ya4.W.
        EMPTY = new EntryCollection(marker, marker, ya4.W);
    }

    public EntryCollection(Object first, Object last, ya4 map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    @Override // unnamed.d2
    public final int a() {
        return this.map.V;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new jh2(this.first, this.map);
    }
}
