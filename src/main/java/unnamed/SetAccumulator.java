package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's buildSet builder (the real set builder): names are added in order, then AppUtil.unwrapIfEmpty builds the set. */
public final class SetAccumulator {
    public final Set<Object> builder = SetsKt.createSetBuilder();

    public boolean add(Object element) {
        return builder.add(element);
    }
}
