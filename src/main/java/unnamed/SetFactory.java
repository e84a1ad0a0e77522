package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf, always as the LinkedHashSet it gives for more than one element: RelationGraph seeds its visited sets with
 * one id and adds to them (Kotlin's one-element set refuses add).
 */
public final class SetFactory {

    private SetFactory() {
    }

    public static Set setOf(Object... elements) {
        return SetsKt.linkedSetOf(elements);
    }
}
