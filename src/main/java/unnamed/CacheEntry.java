package unnamed;

import java.util.Collections;
import java.util.Set;

/** One registered observer with the ids and names of the tables it watches (parallel arrays). */
public final class CacheEntry {
    public final ObserverAdapter observer;
    public final int[] ids;
    public final String[] names;
    /** The one watched table's name as a set, reported as is when that table changes. */
    public final Set<String> singleSet;

    public CacheEntry(ObserverAdapter observer, int[] ids, String[] names) {
        this.observer = observer;
        this.ids = ids;
        this.names = names;
        this.singleSet = names.length == 0 ? Collections.<String>emptySet() : Collections.singleton(names[0]);
    }
}
