package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's Collection.plus(element) under the name the files call. */
public final class ListExtensions {

    private ListExtensions() {
    }

    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }
}
