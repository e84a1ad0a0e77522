package unnamed;

/** Kotlin's collectionSizeOrDefault under its file-class name. */
public final class ListsKt__IterablesKt {

    private ListsKt__IterablesKt() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }
}
