/*
 * Kotlin's collection helpers under the names the files call, each a one-line forward to
 * CollectionsKt.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections) under the names the files call. */
public final class KotlinExtensions {

    private KotlinExtensions() {
    }

    public static ArrayList plus(Collection a, Iterable b) {
        // The cast depends on Kotlin's plus building an ArrayList for a Collection receiver.
        return (ArrayList) CollectionsKt.plus(a, b);
    }

    public static ArrayList plusElement(Collection a, Object element) {
        // Because element is typed Object, Java binds the single-element overload. Even a list
        // passed here goes in as one item, so [1, 2] plus 3 gives [1, 2, 3].
        return (ArrayList) CollectionsKt.plus(a, element);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * Drops the first n items. A negative n makes Kotlin throw IllegalArgumentException.
     */
    public static List drop(Iterable items, int n) {
        return CollectionsKt.drop(items, n);
    }

    /**
     * Removes every occurrence of any item found in other.
     */
    public static List minus(Iterable items, Iterable other) {
        return CollectionsKt.minus(items, other);
    }
}
