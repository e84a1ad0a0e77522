package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/** Kotlin's compareBy(selectors): compares by the first selector's value, then the next on a tie. */
public final class ChainedComparator implements Comparator {
    private final Comparator comparator;

    public ChainedComparator(Function1... selectors) {
        this.comparator = ObjectUtils.compareBy(selectors);
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
