package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's index and count overflow failures under the names the files call. */
public final class CollectionChecks {

    private CollectionChecks() {
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void countOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
