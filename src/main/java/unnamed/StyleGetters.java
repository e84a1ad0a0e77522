/*
 * Forwards a Row's horizontal arrangement and vertical alignment, with the composer and its
 * changed flags, unchanged to RowPolicies and returns the measure policy it builds.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The row measure policy (RowPolicies) under another name. */
public final class StyleGetters {
    /**
     * Private so the holder of the static forwarder is never instantiated.
     */
    private StyleGetters() {
    }

    public static MeasurePolicyAdapter rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
                                                        int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
