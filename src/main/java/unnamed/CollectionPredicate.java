package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Wraps a collection and applies a membership or retain operation with it.
 */
public final class CollectionPredicate implements Function1 {
    public final byte kind;
    public final Collection collection;

    public CollectionPredicate(Collection collection, byte kind) {
        this.kind = kind;
        this.collection = collection;
    }

    /**
     * Kinds 0 and 1 both return whether the collection contains o. Any other kind casts o to a
     * List, keeps only the elements also in the collection, and returns whether the list changed.
     */
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return collection.contains(o);
            case 1:
                return collection.contains(o);
            default:
                return ((List) o).retainAll(collection);
        }
    }
}
