package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Kotlin's listOf over an array. */
public final class Mutator {

    private Mutator() {
    }

    public static List raw(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
