/*
 * Two forwards: sortedWith goes through CollectionOps, and joinToString through CollectionUtils,
 * which applies the default mask.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/** Kotlin's collection functions under the names the files call. */
public final class CollectionsExt {

    private CollectionsExt() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        // Returns a new stable-sorted list; items itself is not reordered.
        return CollectionOps.sortedWith(items, comparator);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
