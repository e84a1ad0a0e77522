package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** The real produceState under the name the main screen collects the back stack by (with EntryFlowLambda). */
public final class FlowStates {
    private FlowStates() {
    }

    /**
     * A state that starts at initialValue and that producer sets. The caller's changed and defaults
     * describe its own argument order, so the real call gets no change bits and compares for itself.
     */
    public static State collect(kotlin.jvm.functions.Function2 producer, Object initialValue, ug2 composer, int changed, int defaults) {
        return SnapshotStateKt.produceState(initialValue, producer, composer, 0);
    }
}
