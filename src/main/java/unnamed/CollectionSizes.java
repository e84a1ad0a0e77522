/*
 * Two names for one size lookup, both routed through CollectionUtils.
 */
package unnamed;

/** Kotlin's collectionSizeOrDefault under the names the files call. */
public final class CollectionSizes {

    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        // A Collection reports its size; a lazy Iterable yields defaultSize, e.g. 10, without
        // being walked.
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }
}
