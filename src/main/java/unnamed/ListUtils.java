package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/** Kotlin's collection functions (kotlin.collections) under the names the files call. */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * joinToString with Kotlin's default mask: bits 1, 2, 4 and 32 leave separator (", "),
     * prefix, postfix ("") and transform (none) at their defaults.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static ArrayList plus(Collection a, Object element) {
        return (ArrayList) CollectionsKt.plus(a, element);
    }

    public static ArrayList minus(Iterable items, Object element) {
        return (ArrayList) CollectionsKt.minus(items, element);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** The distinct elements in their first order. */
    public static Set toLinkedSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static Comparator compareBy(kotlin.jvm.functions.Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    public static Comparator L(kotlin.jvm.functions.Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
