/*
 * Orders KeyedItem values by the int that KeyMapper assigns to each item's key. The byte chosen at
 * construction fixes the direction for every later comparison.
 */
package unnamed;

import java.util.Comparator;

public final class KeyOrderComparator implements Comparator {
    public final byte order;
    public final KeyMapper keyMapper;

    public KeyOrderComparator(KeyMapper keyMapper, byte order) {
        this.order = order;
        this.keyMapper = keyMapper;
    }

    @Override
    public final int compare(Object a, Object b) {
        KeyMapper mapper = this.keyMapper;
        // Orders 0 and 1 sort ascending, and any other value sorts descending. Example: keys
        // mapping to 3 and 5 give a negative result under order 0 (a first) and a positive one
        // under order 2 (b first). Arguments that are not KeyedItem throw ClassCastException.
        switch (this.order) {
            case 0:
                return Integer.valueOf(mapper.map(((KeyedItem) a).getKey()))
                        .compareTo(mapper.map(((KeyedItem) b).getKey()));
            case 1:
                return Integer.valueOf(mapper.map(((KeyedItem) a).getKey()))
                        .compareTo(mapper.map(((KeyedItem) b).getKey()));
            case 2:
                return Integer.valueOf(mapper.map(((KeyedItem) b).getKey()))
                        .compareTo(mapper.map(((KeyedItem) a).getKey()));
            default:
                return Integer.valueOf(mapper.map(((KeyedItem) b).getKey()))
                        .compareTo(mapper.map(((KeyedItem) a).getKey()));
        }
    }
}
