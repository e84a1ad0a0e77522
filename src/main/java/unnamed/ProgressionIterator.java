package unnamed;

/** Kotlin's IntProgressionIterator under a second name: the iterator IntProgression hands out. */
public final class ProgressionIterator extends IntProgressionIterator {

    public ProgressionIterator(kotlin.collections.IntIterator source) {
        super(source);
    }
}
