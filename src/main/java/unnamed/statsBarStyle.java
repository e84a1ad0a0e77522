package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The measure policy of a row (a link's row, DispatchLambda3 0) under the name that file calls: the real Row's (RowLayouts). */
public final class statsBarStyle {
    private statsBarStyle() {
    }

    public static MeasurePolicyAdapter box(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowLayouts.rowMeasurePolicy((Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, composer, changed);
    }
}
