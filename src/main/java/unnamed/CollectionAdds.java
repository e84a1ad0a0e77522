package unnamed;

import java.util.Collection;

/** Kotlin's MutableCollection.addAll(Iterable). */
public final class CollectionAdds {
    private CollectionAdds() {
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionUtils.addAll(target, items);
    }
}
