package unnamed;

/** Kotlin's EnumEntries under a second name (EnumEntryList). */
public final class EntryList<E extends Enum<E>> extends EnumEntryList<E> {

    public EntryList(E[] values) {
        super(values);
    }
}
