package unnamed;

/** An item with a sort key (SortComparator 23 and 24 sort by sortKey). */
public class SortableItem {
    public final Comparable sortKey;

    public SortableItem(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
