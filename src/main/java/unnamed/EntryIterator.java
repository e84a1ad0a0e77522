package unnamed;

/** An Iterable's iterator (kind 0) under another name (EntriesIterator). */
public final class EntryIterator extends EntriesIterator {

    public EntryIterator(Iterable items, byte kind) {
        super(items, kind);
    }
}
