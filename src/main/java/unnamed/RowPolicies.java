/*
 * Builds Compose's Row measure policy from an arrangement and a vertical alignment, and returns it
 * wrapped in a MeasurePolicyAdapter. Every other method here forwards its arguments to
 * rowMeasurePolicy, which is the only one that calls Compose, so all six names give the same
 * result for the same input.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The measure policy of the real Row (rowMeasurePolicy, remembered) under the names the files call. */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * The composer and changed flags go to RowKt.rowMeasurePolicy untouched. It is a composable
     * call, so it must run during composition with the caller's composer.
     */
    public static MeasurePolicyAdapter rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                                                        Composer composer, int changed) {
        // The adapter wraps whatever policy Compose remembered for these inputs, so equal
        // arguments on later compositions can give the same underlying policy.
        return MeasurePolicyAdapter.of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static MeasurePolicyAdapter rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                                                 Composer composer, int changed) {
        // rowPolicy, measure, measurePolicy, create and row add no logic, so any change to
        // rowMeasurePolicy reaches all of them.
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter measure(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                                               Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                                                     Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                                              Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                                           Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
