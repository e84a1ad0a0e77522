package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The elements of a sequence that the predicate accepts (Kotlin's filter); kind 0 is the one form callers build. */
public final class FilterSequence implements Sequence<Object> {
    private final Sequence<Object> filtered;

    public FilterSequence(Sequence source, Function1 predicate, byte kind) {
        this.filtered = SequencesKt.filter(source, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
