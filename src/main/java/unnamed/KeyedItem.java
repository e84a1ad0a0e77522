package unnamed;

/** An item with a key (SortComparator 18 sorts by key, DispatchFunction2 23-27 select it, KeyOrderComparator maps it). */
public class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }
}
