package unnamed;

import kotlin.collections.CollectionsKt;

/** The size of items when it is a collection, else defaultSize (kotlin's collectionSizeOrDefault). */
public final class StringTableBuilder {
    private StringTableBuilder() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
