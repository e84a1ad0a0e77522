package unnamed;

/** An item with a position (SortComparator 6 and 7 sort by order). */
public class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
