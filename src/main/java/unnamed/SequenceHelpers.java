package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence helpers under their short names. */
public final class SequenceHelpers {
    private SequenceHelpers() {
    }

    /** toList. */
    public static List W(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
