package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The measure policies of the real Box and Row, and the empty Box, under the names the files call. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicyAdapter boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return ColumnLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyAdapter boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return ColumnLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    /** The Row measure policy: the arrangement along the row, the alignment across it. */
    public static MeasurePolicyAdapter rememberBox(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                                                   Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        ColumnLayouts.box(modifier, composer, changed);
    }
}
