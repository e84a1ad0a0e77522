package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The real Box (a) and its measure policy (c) under the obfuscated names the files call. */
public final class BoxLayoutCalls {
    private BoxLayoutCalls() {
    }

    public static MeasurePolicyAdapter c(Alignment alignment, boolean propagateMinConstraints) {
        return ColumnLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        ColumnLayouts.box(modifier, composer, changed);
    }
}
