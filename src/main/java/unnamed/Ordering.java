package unnamed;

/** Kotlin's comparison helpers under the name the files call. */
public final class Ordering {
    private Ordering() {
    }

    public static <T extends Comparable<? super T>> T maxOf(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.maxOf(a, b);
    }
}
