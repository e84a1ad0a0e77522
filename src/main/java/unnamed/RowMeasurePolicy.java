package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Another name for the measure policy (the real androidx.compose.ui.layout.MeasurePolicy); rowMeasurePolicy
 * gives the real Row measure policy.
 */
public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {

    static MeasurePolicyAdapter rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
