package unnamed;

/** An item with a time (SortComparator 17 sorts newest first by timestamp). */
public class TimedItem {
    public final long timestamp;

    public TimedItem(long timestamp) {
        this.timestamp = timestamp;
    }
}
