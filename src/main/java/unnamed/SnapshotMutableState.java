package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose state whose changes policy judges (the real mutableStateOf(value, policy)). */
public final class SnapshotMutableState extends MutableState2 {

    public SnapshotMutableState(Object value, SnapshotMutationPolicy policy) {
        super(SnapshotStateKt.mutableStateOf(value, policy));
    }
}
