/*
 * Java-callable wrappers over Kotlin collection functions: first or last element (null on an empty
 * list), a sorted copy, concatenation, and removal by predicate in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections) under the names the files call. */
public final class ListOps {

    private ListOps() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static ArrayList plus(Collection a, Iterable b) {
        // Builds a new list of a's elements followed by b's; neither input is changed.
        return (ArrayList) CollectionsKt.plus(a, b);
    }

    public static boolean removeIf(List list, kotlin.jvm.functions.Function1 predicate) {
        // Returns true only if at least one element was removed.
        return CollectionsKt.removeAll(list, predicate);
    }
}
