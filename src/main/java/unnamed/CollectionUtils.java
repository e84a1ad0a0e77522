/*
 * Static wrappers that pass calls on to Kotlin's kotlin.collections functions; the single-type
 * import takes precedence over this package's own CollectionsKt, so those calls reach the library.
 * Several methods are extra names for one call, such as plus, concat, join, plusAll and P0. The
 * plus variants cast their result to ArrayList, joinToString turns the default mask into concrete
 * arguments, and the index checks use java.util.Objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections) under the names the files call. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * joinToString with Kotlin's default mask: bits 1, 2, 4 and 32 leave separator (", "),
     * prefix, postfix ("") and transform (none) at their defaults.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // Each set bit swaps in a default; e.g. mask 39 (1|2|4|32) on [1, 2] gives "1, 2". A limit
        // of -1 means no truncation, so "..." is never appended.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String joinItems(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String H0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static ArrayList plus(Collection a, Iterable b) {
        // The cast holds only while Kotlin's plus builds an ArrayList; any other List type would
        // throw ClassCastException. The result is a new list: a's elements, then b's.
        return (ArrayList) CollectionsKt.plus(a, b);
    }

    public static ArrayList concat(Collection a, Iterable b) {
        return (ArrayList) CollectionsKt.plus(a, b);
    }

    public static ArrayList join(Collection a, Iterable b) {
        return (ArrayList) CollectionsKt.plus(a, b);
    }

    public static ArrayList plusAll(Collection a, Iterable b) {
        return (ArrayList) CollectionsKt.plus(a, b);
    }

    /** withIndex: the elements with their indexes. */
    public static IndexedIterable asPairs(Iterable items) {
        return new IndexedIterable(items);
    }

    public static ArrayList P0(Collection a, Iterable b) {
        return (ArrayList) CollectionsKt.plus(a, b);
    }

    public static ArrayList plus(Collection a, Object element) {
        // Appends one element to a new list; a itself is not modified.
        return (ArrayList) CollectionsKt.plus(a, element);
    }

    public static ArrayList plusElement(Collection a, Object element) {
        return (ArrayList) CollectionsKt.plus(a, element);
    }

    public static Set toSet(Iterable items) {
        // Keeps first-seen order and drops duplicates; [b, a, b] becomes {b, a}.
        return CollectionsKt.toSet(items);
    }

    public static Set h1(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toList. */
    public static List c1(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableSet. */
    public static Set g1(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static Object first(List list) {
        // Throws NoSuchElementException on an empty list; firstOrNull below returns null instead.
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object getOrNull(int index, List list) {
        // Index comes first here, the reverse of Kotlin's getOrNull; out-of-range indexes,
        // negatives included, give null, e.g. index 3 on a three-element list.
        return CollectionsKt.getOrNull(list, index);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        // Returns a new list; the sort is stable, so equal elements keep their order.
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List W0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List take(Iterable items, int n) {
        // Negative n makes Kotlin throw IllegalArgumentException; n past the size returns every
        // element.
        return CollectionsKt.take(items, n);
    }

    public static List drop(Iterable items, int n) {
        // n equal to the size or more gives an empty list; negative n throws
        // IllegalArgumentException.
        return CollectionsKt.drop(items, n);
    }

    public static List dropLastItem(List list) {
        // All but the last element; an empty list stays empty.
        return CollectionsKt.dropLast(list, 1);
    }

    public static List reversedCopy(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static List filterNotNull(Iterable items) {
        return CollectionsKt.filterNotNull(items);
    }

    public static List minus(Iterable items, Iterable other) {
        // Removes every occurrence of any element found in other, e.g. [a, b, a] minus [a] is [b].
        return CollectionsKt.minus(items, other);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        // Sizes a new list up front: a Collection reports its size, any other Iterable gives
        // defaultSize without being iterated.
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static double average(Iterable values) {
        // Mean of the Double values; an empty input gives NaN.
        return CollectionsKt.averageOfDouble(values);
    }

    public static long[] toLongArray(Collection values) {
        // Unboxes each element in order; a null element fails while unboxing.
        return CollectionsKt.toLongArray(values);
    }

    /** Pairs of the elements at the same index, as many as the shorter has. */
    public static List zip(Iterable a, Iterable b) {
        // ValuePair::new builds each pair, e.g. [1, 2, 3] with [x, y] gives (1, x), (2, y).
        return CollectionsKt.zip(a, b, ValuePair::new);
    }

    public static int checkElementIndex(int index, List list) {
        // Returns index when 0 <= index < size, else throws IndexOutOfBoundsException; for size 3,
        // indexes 0 to 2 pass.
        return Objects.checkIndex(index, list.size());
    }

    public static int checkPositionIndex(int index, List list) {
        // The bound is size + 1, so index may equal size, the position just past the end: for size
        // 3, indexes 0 to 3 pass.
        return Objects.checkIndex(index, list.size() + 1);
    }

    public static void throwCountOverflow() {
        // Kotlin's library throws ArithmeticException here.
        CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
