package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The elements of a sequence while the predicate accepts them (Kotlin's takeWhile); kind 0 is the one form callers build:
 * RepaymentType lists an endless generateSequence of periods through it, ended by the first period its predicate refuses.
 */
public final class FilterSequence implements Sequence<Object> {
    private final Sequence<Object> filtered;

    public FilterSequence(Sequence source, Function1 predicate, byte kind) {
        this.filtered = SequencesKt.takeWhile(source, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
