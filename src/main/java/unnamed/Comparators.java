package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's comparators under the names the files use. */
public final class Comparators {
    /** naturalOrder. */
    public static final Comparator STRING_ORDER = ComparisonsKt.naturalOrder();

    private Comparators() {
    }

    /** compareBy. */
    public static ChainedComparator chain(Function1... selectors) {
        return new ChainedComparator(selectors);
    }
}
