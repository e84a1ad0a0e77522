package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** The real produceState (one key) under the name the asset detail screen calls it by: a state that producer sets. */
public final class RelationGraphHelper {
    private RelationGraphHelper() {
    }

    public static StateCell produceState(Object initialValue, Object key, Callback2 producer, androidx.compose.runtime.Composer composer) {
        return MutableState2.of(SnapshotStateKt.produceState(initialValue, key, producer, composer, 0));
    }
}
