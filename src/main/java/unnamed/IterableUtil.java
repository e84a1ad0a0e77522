/*
 * Static forwards to Kotlin's collection functions; the six size helpers all make the same call,
 * collectionSizeOrDefault, under different names.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections) under the names the files call. */
public final class IterableUtil {

    private IterableUtil() {
    }

    /**
     * Returns the size when items is a Collection and defaultSize otherwise: a List of 3 gives 3,
     * while a plain Iterable with default 10 gives 10.
     */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int h0(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int capacityFor(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int capacityOf(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int mapRange(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * A null element gives an empty list; any other element gives a list holding just that
     * element.
     */
    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
