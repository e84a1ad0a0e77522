package unnamed;

/** Kotlin's Pair under another name. */
public final class BoundPair<A, B> extends Pair<A, B> {

    public BoundPair(A first, B second) {
        super(first, second);
    }
}
