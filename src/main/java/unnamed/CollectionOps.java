/*
 * Forwards list calls to Kotlin's kotlin.collections functions; the single-type import takes
 * precedence over this package's own CollectionsKt class, so these calls reach the library.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under the names the files call. */
public final class CollectionOps {

    private CollectionOps() {
    }

    public static Object lastOrNull(List list) {
        // Null for an empty list, so a caller cannot tell that apart from a list whose last
        // element is null.
        return CollectionsKt.lastOrNull(list);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static boolean containsItem(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** addAll. */
    public static boolean l0(Collection target, Iterable elements) {
        // Same call as addAll; true only when target changed.
        return CollectionsKt.addAll(target, elements);
    }
}
