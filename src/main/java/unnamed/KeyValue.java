package unnamed;

/** Kotlin's Pair under the relation table's name (RelationNames). */
public final class KeyValue<A, B> extends Pair<A, B> {
    public KeyValue(A first, B second) {
        super(first, second);
    }
}
