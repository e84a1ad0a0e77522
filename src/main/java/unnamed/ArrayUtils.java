package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** Kotlin's array functions (kotlin.collections) under the names the files call. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static boolean contentDeepEquals(Object[] a, Object[] b) {
        return ArraysKt.contentDeepEquals(a, b);
    }

    public static List filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static List listOfNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static int[] copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** Whether the arrays share an element under the comparator (OkHttp's own). */
    public static boolean hasIntersection(String[] a, String[] b, java.util.Comparator<? super String> comparator) {
        return okhttp3.internal._UtilCommonKt.hasIntersection(a, b, comparator);
    }
}
