package unnamed;

import androidx.compose.ui.Alignment;

/** The measure policy of the real Box under the names the files call. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicyAdapter boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return ColumnLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyAdapter c(Alignment alignment, boolean propagateMinConstraints) {
        return ColumnLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
