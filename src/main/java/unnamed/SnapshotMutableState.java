package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose state whose changes policy judges (the real mutableStateOf(value, policy)). */
public final class SnapshotMutableState extends MutableState2 {

    /** The files' structural-equality policy (PlatformVariant.j0) is the real one, so a saveable state holder can be saved. */
    public SnapshotMutableState(Object value, SnapshotMutationPolicy policy) {
        super(SnapshotStateKt.mutableStateOf(value, policy == PlatformVariant.j0 ? SnapshotStateKt.structuralEqualityPolicy() : policy));
    }
}
