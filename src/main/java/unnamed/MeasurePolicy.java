package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** The real Column measure policy for a vertical arrangement and a horizontal alignment; or another real policy under this name (BoxLayout's). */
public final class MeasurePolicy extends MeasurePolicyAdapter {
    public MeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment) {
        super(new androidx.compose.foundation.layout.ColumnMeasurePolicy(arrangement, alignment));
    }

    public MeasurePolicy(MeasurePolicyAdapter policy) {
        super(policy.policy);
    }
}
