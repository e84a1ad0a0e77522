package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections) under their short names. */
public final class CollectionFunctions {

    private CollectionFunctions() {
    }

    /** collectionSizeOrDefault. */
    public static int h0(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
