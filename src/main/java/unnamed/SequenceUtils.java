package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's generateSequence and Sequence.toList under the names the files call. */
public final class SequenceUtils {

    private SequenceUtils() {
    }

    /** seed, then next of the previous value until it gives null. */
    public static Sequence generate(kotlin.jvm.functions.Function1 next, Object seed) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
