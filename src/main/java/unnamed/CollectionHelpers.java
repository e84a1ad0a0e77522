/*
 * Three static calls forward to CollectionUtils, IterableUtil and fv0, returning their results
 * unchanged.
 */
package unnamed;

import java.util.List;

/** Kotlin's collection functions under the names the files call. */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        // Gives items' size when it is a Collection, else defaultSize, through CollectionUtils.
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }

    public static List listOf(Object... elements) {
        return IterableUtil.listOf(elements);
    }

    public static Object firstOrNull(List list) {
        // Whatever fv0.B0 returns comes back as is.
        return fv0.B0(list);
    }
}
