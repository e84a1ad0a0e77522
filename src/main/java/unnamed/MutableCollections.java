package unnamed;

import java.util.Collection;

/** Kotlin's MutableCollection.addAll(Iterable) under the name the files call. */
public final class MutableCollections {

    private MutableCollections() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionOps.addAll(target, elements);
    }
}
