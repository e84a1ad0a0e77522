package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's compareBy under the name the schedulers call. */
public final class SortOrders {

    private SortOrders() {
    }

    public static ChainedComparator chain(Function1... selectors) {
        return Comparators.chain(selectors);
    }
}
