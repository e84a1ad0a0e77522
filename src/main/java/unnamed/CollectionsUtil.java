package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the names the files call. */
public final class CollectionsUtil {

    private CollectionsUtil() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }

    /** An index past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
