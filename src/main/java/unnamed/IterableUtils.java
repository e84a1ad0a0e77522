package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections) under the names the files call. */
public final class IterableUtils {

    private IterableUtils() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** joinToString with Kotlin's default mask: bits 1, 2, 4 and 32 leave separator, prefix, postfix and transform at their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
