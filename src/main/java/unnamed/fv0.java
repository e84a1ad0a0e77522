/*
 * Each method forwards to kotlin.collections' CollectionsKt, or for H0 to CollectionUtils, without
 * adding behaviour; only t0 reorders its arguments and P0 and Q0 cast the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections) under their short names. */
public final class fv0 {

    private fv0() {
    }

    /** chunked: the items in lists of size (the last may be shorter). */
    public static List t0(int size, Iterable items) {
        // Size goes first here but second to chunked; for example size 2 over [1, 2, 3] gives [[1,
        // 2], [3]], and a size below 1 throws IllegalArgumentException.
        return CollectionsKt.chunked(items, size);
    }

    public static String H0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** plus. */
    public static ArrayList P0(Collection a, Iterable b) {
        // The cast holds because Kotlin's plus on a Collection builds its result as a new
        // ArrayList, leaving a untouched.
        return (ArrayList) CollectionsKt.plus(a, b);
    }

    /** plus. */
    public static ArrayList Q0(Collection a, Object element) {
        return (ArrayList) CollectionsKt.plus(a, element);
    }

    /** firstOrNull. */
    public static Object B0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** first. */
    public static Object z0(List list) {
        // first and last throw NoSuchElementException on an empty list, where B0 returns null.
        return CollectionsKt.first(list);
    }

    /** last. */
    public static Object J0(List list) {
        return CollectionsKt.last(list);
    }

    /** single. */
    public static Object U0(List list) {
        // Throws on an empty list and on a list of more than one element.
        return CollectionsKt.single(list);
    }

    /** reversed. */
    public static List T0(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    /** sortedWith. */
    public static List W0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take. */
    public static List X0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** filterNotNull. */
    public static List x0(Iterable items) {
        return CollectionsKt.filterNotNull(items);
    }

    /** contains. */
    public static boolean u0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** toList. */
    public static List c1(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableSet. */
    public static Set g1(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** toSet. */
    public static Set h1(Iterable items) {
        // Unlike g1, the set may be read-only; both keep the items' first-seen order and drop
        // duplicates.
        return CollectionsKt.toSet(items);
    }
}
