/*
 * Forwards one element to Kotlin's setOf, returning a read-only Set of just that element.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's setOf. */
public final class SingletonSets {

    private SingletonSets() {
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
