package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.TransformOriginKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Compose helpers under short names: a flow collected as state, a transform origin. */
public final class m02 {

    private m02() {
    }

    /** collectAsState of a StateFlow. */
    public static MutableState2 J(StateFlow flow, androidx.compose.runtime.Composer composer) {
        return MutableState2.of(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }

    /** collectAsState of a Flow, starting from initial. */
    public static MutableState2 I(Flow flow, Object initial, androidx.compose.runtime.Composer composer, int changed) {
        return MutableState2.of(SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, changed, 0));
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY). */
    public static long A(float pivotFractionX, float pivotFractionY) {
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }
}
