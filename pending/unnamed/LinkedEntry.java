/*
 * Map.Entry node of a doubly linked list whose key and value are fixed at construction; next and
 * prev start null until the node is linked.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public LinkedEntry next;
    public LinkedEntry prev;
    public final EntryValue value;

    /* 根据给定的key-value对，创建一个新的双向列表的节点。 */
    public LinkedEntry(Object key, EntryValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        // Only another LinkedEntry can be equal, so a different Map.Entry type with the same key
        // and value compares false.
        if (object instanceof LinkedEntry) {
            LinkedEntry entry = (LinkedEntry) object;
            if (key.equals(entry.key) && value.equals(entry.value)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // Key hash XOR value hash, as Map.Entry specifies; a null key or value throws here.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
