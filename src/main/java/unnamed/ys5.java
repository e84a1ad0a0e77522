package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's mapped sequence under its short name: kind 1 gives transform of each element of source. */
public final class ys5 implements Sequence {
    public final Sequence sequence;

    public ys5(Sequence source, Function1 transform, byte kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("ys5 kind " + kind);
        }
        this.sequence = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
