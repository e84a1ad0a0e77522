/*
 * Java-callable wrappers over Kotlin's list factories. listOf, ofArray and ofAll build the same
 * read-only list, of does so for one element, and mutableListOf builds a changeable one.
 * throwIndexOverflow raises Kotlin's index-overflow error.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (kotlin.collections) under the names the files call. */
public final class ListFactory {

    private ListFactory() {
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List ofArray(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List ofAll(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List mutableListOf(Object... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
