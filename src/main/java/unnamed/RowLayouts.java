/*
 * Returns the Row measure policy for a horizontal arrangement and a vertical alignment. rowPolicy
 * and rowMeasurePolicy both forward every argument unchanged to RowPolicies.rowMeasurePolicy, so
 * either name gives the same policy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The measure policy of the real Row under the names the files call. */
public final class RowLayouts {
    /**
     * The private constructor means nothing creates an instance; only the static forwarders are
     * used.
     */
    private RowLayouts() {
    }

    public static MeasurePolicyAdapter rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
