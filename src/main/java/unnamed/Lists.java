/*
 * Java-callable wrappers over Kotlin list helpers. listOf and of build the same read-only list,
 * and singletonList builds one of a single element. join delegates to
 * CollectionUtils.joinToString, and throwIndexOverflow raises Kotlin's index-overflow error.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (kotlin.collections) under the names the files call. */
public final class Lists {

    private Lists() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List of(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * mask marks which arguments fall back to joinToString's defaults.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
