/*
 * Builds read-only lists through Kotlin's listOf, with a vararg form and a one-element form.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf. */
public final class CollectionsKt__CollectionsKt {

    private CollectionsKt__CollectionsKt() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        // One element in, a one-element list out.
        return CollectionsKt.listOf(element);
    }
}
