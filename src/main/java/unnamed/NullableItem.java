package unnamed;

/** An item whose value may be missing (SortComparator 20 puts those with a value first). */
public class NullableItem {
    public final Object value;

    public NullableItem(Object value) {
        this.value = value;
    }
}
