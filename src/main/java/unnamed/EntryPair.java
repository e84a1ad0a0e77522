package unnamed;

/** Kotlin's Pair under another name. */
public final class EntryPair<A, B> extends Pair<A, B> {

    public EntryPair(A first, B second) {
        super(first, second);
    }
}
