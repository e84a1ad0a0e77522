package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Another name for the measure policy (the real androidx.compose.ui.layout.MeasurePolicy); columnMeasurePolicy
 * gives the real Column measure policy.
 */
public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {

    static MeasurePolicyAdapter columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
