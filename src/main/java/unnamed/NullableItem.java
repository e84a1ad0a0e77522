package unnamed;

/** An item whose value may be missing (written from its reader: SortComparator 20 puts those with a value first). */
public class NullableItem {
    public final Object value;

    public NullableItem(Object value) {
        this.value = value;
    }
}
