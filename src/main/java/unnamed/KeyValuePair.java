package unnamed;

/** Kotlin's Pair under another name. */
public final class KeyValuePair<A, B> extends Pair<A, B> {

    public KeyValuePair(A first, B second) {
        super(first, second);
    }
}
