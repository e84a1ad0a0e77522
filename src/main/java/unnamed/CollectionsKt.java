/*
 * Its class name matches Kotlin's CollectionsKt, so each body names
 * kotlin.collections.CollectionsKt in full to reach the library rather than this class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin's collection functions (kotlin.collections.CollectionsKt) under the names the files call. */
public final class CollectionsKt {

    private CollectionsKt() {
    }

    public static ArrayList plus(Collection a, Iterable b) {
        return (ArrayList) kotlin.collections.CollectionsKt.plus(a, b);
    }

    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static Object getOrNull(int index, List list) {
        // Takes index first; an index out of range, negatives included, gives null.
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
