package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections) under their short names. */
public final class ti3 {

    private ti3() {
    }

    /** listOf. */
    public static List O(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf. */
    public static List P(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull. */
    public static List Q(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** lastIndex. */
    public static int J(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** throwCountOverflow. */
    public static void a0() {
        CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow. */
    public static void b0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The value of a composition local in these locals (the real CompositionLocalMap.get). */
    public static Object W(androidx.compose.runtime.CompositionLocalMap locals, fq1 key) {
        return locals.get(key.local);
    }
}
