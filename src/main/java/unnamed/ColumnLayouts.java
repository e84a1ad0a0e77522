/*
 * Wraps the real Box and Column measure policies in MeasurePolicyAdapter, and runs the Box, Spacer
 * and testTag calls with the modifier passed through ModifierAdapter.real. The many Box policy
 * names all end in measurePolicy, so a change there reaches each of them. Column policies differ
 * from Box ones by taking the Composer and changed flags, since they come from a composable call.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * The measure policies of the real Box and Column, and the Box, Spacer and testTag calls, under
 * the names the files call.
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /** The Box measure policy for the content alignment (maybeCachedBoxMeasurePolicy). */
    public static MeasurePolicyAdapter measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // No Composer is taken, so this can be called outside composition; propagateMinConstraints
        // true makes the Box hand its own minimum constraints to its children.
        return MeasurePolicyAdapter.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static MeasurePolicyAdapter boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyAdapter boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyAdapter c(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyAdapter policyFor(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyAdapter create(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyAdapter forAlignment(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** The Column measure policy (columnMeasurePolicy), remembered in the composition. */
    public static MeasurePolicyAdapter columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
                                                           Composer composer, int changed) {
        // Reads the composer, so it must run during composition; changed carries the caller's
        // change flags and is passed on unaltered.
        return MeasurePolicyAdapter.of(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static MeasurePolicyAdapter columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
                                                    Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** An empty Box with this modifier. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        // changed carries the composer's change flags, passed on unaltered to the real Box.
        BoxKt.Box(ModifierAdapter.real(modifier), composer, changed);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        // The modifier goes through ModifierAdapter.real before the real Spacer gets it.
        SpacerKt.Spacer(ModifierAdapter.real(modifier), composer, changed);
    }

    public static ModifierAdapter testTag(Modifier modifier, String tag) {
        // The tag lets UI tests find this node; the real testTag result is wrapped again with
        // ModifierAdapter.of.
        return ModifierAdapter.of(TestTagKt.testTag(ModifierAdapter.real(modifier), tag));
    }
}
