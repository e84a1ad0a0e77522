package unnamed;

import androidx.compose.ui.Alignment;

/** The real Box measure policy (BoxPolicies) under another holder name. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(BoxPolicies.boxPolicy(alignment, propagateMinConstraints));
    }
}
