/*
 * Wraps a map of parameter entries, delegating equality and hash code to the map; iteration turns
 * entries into key/value pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class Parameters implements Iterable, MappedMarker {
    public static final Parameters EMPTY = new Parameters(EmptyMap.INSTANCE);
    public final Map entries;

    public Parameters(Map entries) {
        this.entries = entries;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality compares only the entries maps, through LocaleOps.areEqual.
            return other instanceof Parameters ? LocaleOps.areEqual(this.entries, ((Parameters) other).entries) : false;
        }
    }

    public int hashCode() {
        return this.entries.hashCode();
    }

    /**
     * Builds a list pairing each key with a null value. Iteration succeeds only while every value
     * is null; the first non-null value goes to throwUnexpected, after which null is returned
     * instead of an iterator.
     */
    public Iterator iterator() {
        ArrayList destination = new ArrayList(this.entries.size());
        Set entrySet = this.entries.entrySet();
        Iterator entryIterator = entrySet.iterator();

        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String key = (String) entry.getKey();
            if (entry.getValue() == null) {
                destination.add(new Pair(key, null));
            } else {
                IllegalStateThrower.throwUnexpected();
                return null;
            }
        }

        return destination.iterator();
    }

    public String toString() {
        return "Parameters(entries=" + this.entries + ')';
    }
}
