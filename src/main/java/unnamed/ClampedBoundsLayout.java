/*
 * Layout modifier that turns four optional size bounds into pixel constraints and measures a
 * single child under them. resolveConstraints is the first step of measure and of all four
 * intrinsic methods, so each call reads the current bound fields and the scope's density. measure
 * merges those constraints with the incoming ones in one of two ways, chosen by reversed, and then
 * takes the child's size. Intrinsic queries answer straight from the bounds when an axis is fixed;
 * otherwise they ask the child and clamp its answer.
 */
package unnamed;

// Copy of Compose foundation's internal SizeNode (behind the public Modifier.sizeIn); nothing creates it.

public final class ClampedBoundsLayout extends ModifierNode implements LayoutModifier {
    /**
     * The bounds are converted with roundToPx. left and top are the minimum width and height,
     * right and bottom the maximums, and NaN leaves that side unset.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;
    /**
     * Selects the measure mode. When it is false, intrinsic queries also clamp the cross-axis size
     * before passing it to the child.
     */
    public boolean reversed;

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurer2 measurer2, int i) {
        long constraints = resolveConstraints(intrinsicMeasureScope);
        if (Constraints.hasFixedHeight(constraints)) {
            return Constraints.maxHeight(constraints);
        }
        int m = measurer2.minIntrinsicHeight(!reversed ? ConstraintsUtils.constrainWidth(i, constraints) : i);
        return ConstraintsUtils.constrainHeight(m, constraints);
    }

    public final long resolveConstraints(MeasureScope scope) {
        // An unset maximum means unbounded. Negative pixel values are floored to zero so the
        // constraints stay valid.
        int maxWidth = !Float.isNaN(this.right) ? scope.roundToPx(this.right) : Integer.MAX_VALUE;
        if (maxWidth < 0) {
            maxWidth = 0;
        }
        int maxHeight = Integer.MAX_VALUE;
        if (!Float.isNaN(this.bottom)) {
            maxHeight = scope.roundToPx(this.bottom);
        }
        if (maxHeight < 0) {
            maxHeight = 0;
        }
        int i = 0;
        if (!Float.isNaN(this.left)) {
            i = scope.roundToPx(this.left);
            if (i < 0) {
                i = 0;
            }
            // A minimum cannot exceed its maximum. For example, left rounding to 50px with right
            // rounding to 30px yields a min width of 30.
            i = i > maxWidth ? maxWidth : i;
            // Reached when the max is unbounded and the minimum also equals Integer.MAX_VALUE. A
            // minimum cannot be infinite, so it drops to zero.
            if (i == Integer.MAX_VALUE) {
                i = 0;
            }
        }
        int i2 = 0;
        if (!Float.isNaN(this.top)) {
            i2 = scope.roundToPx(this.top);
            if (i2 < 0) {
                i2 = 0;
            }
            i2 = i2 > maxHeight ? maxHeight : i2;
            if (i2 == Integer.MAX_VALUE) {
                i2 = 0;
            }
        }
        return ConstraintsUtils.createConstraints(i, maxWidth, i2, maxHeight);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurer2 measurer2, int i) {
        long constraints = resolveConstraints(intrinsicMeasureScope);
        if (Constraints.hasFixedWidth(constraints)) {
            return Constraints.maxWidth(constraints);
        }
        int width = measurer2.minIntrinsicWidth(!reversed ? ConstraintsUtils.constrainHeight(i, constraints) : i);
        return ConstraintsUtils.constrainWidth(width, constraints);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurer2 measurable, long j) {
        long resolved;
        long constraints = resolveConstraints(scope);
        if (reversed) {
            // Clamp the configured bounds into the incoming constraints
            resolved = ConstraintsUtils.constrain(j, constraints);
        } else {
            // Unset bounds (NaN) fall back to the incoming constraints
            int minWidth;
            // Each unset side takes the incoming value but is kept from crossing the resolved
            // opposite side. For example, an incoming min width of 200 with right giving a max of
            // 150 yields a min of 150.
            if (!Float.isNaN(left)) {
                minWidth = Constraints.minWidth(constraints);
            } else {
                minWidth = Constraints.minWidth(j);
                int maxWidthLimit = Constraints.maxWidth(constraints);
                if (minWidth > maxWidthLimit) {
                    minWidth = maxWidthLimit;
                }
            }
            int maxWidth;
            if (!Float.isNaN(right)) {
                maxWidth = Constraints.maxWidth(constraints);
            } else {
                maxWidth = Constraints.maxWidth(j);
                int minWidthLimit = Constraints.minWidth(constraints);
                if (maxWidth < minWidthLimit) {
                    maxWidth = minWidthLimit;
                }
            }
            int minHeight;
            if (!Float.isNaN(top)) {
                minHeight = Constraints.minHeight(constraints);
            } else {
                minHeight = Constraints.minHeight(j);
                int maxHeightLimit = Constraints.maxHeight(constraints);
                if (minHeight > maxHeightLimit) {
                    minHeight = maxHeightLimit;
                }
            }
            int maxHeight;
            if (!Float.isNaN(bottom)) {
                maxHeight = Constraints.maxHeight(constraints);
            } else {
                maxHeight = Constraints.maxHeight(j);
                int minHeightLimit = Constraints.minHeight(constraints);
                if (maxHeight < minHeightLimit) {
                    maxHeight = minHeightLimit;
                }
            }
            resolved = ConstraintsUtils.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
        }
        // The layout reports the child's measured size as its own and passes no alignment lines.
        Placement placeable = measurable.measure(resolved);
        int i = placeable.width;
        int i2 = placeable.height;
        PlacementBlock function = new PlacementBlock(placeable, (byte) 12);
        return scope.layout(i, i2, EmptyMap.INSTANCE, function);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurer2 measurer2, int i) {
        long constraints = resolveConstraints(intrinsicMeasureScope);
        if (Constraints.hasFixedWidth(constraints)) {
            return Constraints.maxWidth(constraints);
        }
        int intrinsicWidth = measurer2.maxIntrinsicWidth(!reversed ? ConstraintsUtils.constrainHeight(i, constraints) : i);
        return ConstraintsUtils.constrainWidth(intrinsicWidth, constraints);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurer2 measurer2, int i) {
        long constraints = resolveConstraints(intrinsicMeasureScope);
        if (Constraints.hasFixedHeight(constraints)) {
            return Constraints.maxHeight(constraints);
        }
        int intrinsicHeight = measurer2.maxIntrinsicHeight(!reversed ? ConstraintsUtils.constrainWidth(i, constraints) : i);
        return ConstraintsUtils.constrainHeight(intrinsicHeight, constraints);
    }
}
