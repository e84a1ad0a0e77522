/*
 * Two names for the Column measure policy, both forwarding to ColumnLayouts.columnMeasurePolicy
 * with every argument unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The measure policy of the real Column under the names the files call. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicyAdapter column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Needs the current Composer, so call it only while composing.
        return ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
