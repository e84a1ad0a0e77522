/*
 * Java-callable wrappers over Kotlin's listOf, for any number of elements or just one, each giving
 * a read-only list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf. */
public final class ListBuilders {

    private ListBuilders() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }
}
