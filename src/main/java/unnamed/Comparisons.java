package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's maxOf under the name the files call. */
public final class Comparisons {

    private Comparisons() {
    }

    public static Comparable maxOf(Comparable a, Comparable b) {
        return ComparisonsKt.maxOf(a, b);
    }
}
