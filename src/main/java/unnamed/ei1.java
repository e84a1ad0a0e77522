package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** A Kotlin Sequence under its short name: a sequence as given, or (kind 2) the elements of source that predicate keeps. */
public final class ei1 implements Sequence {
    public final Sequence sequence;

    public ei1(Sequence sequence) {
        this.sequence = sequence;
    }

    public ei1(byte kind, Function1 predicate, Sequence source) {
        if (kind != 2) {
            throw new IllegalArgumentException("ei1 kind " + kind);
        }
        this.sequence = SequencesKt.filter(source, predicate);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
