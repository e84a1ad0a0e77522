@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.layout.IntrinsicMeasureScope as RealIntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult as RealMeasureResult
import androidx.compose.ui.layout.MeasureScope as RealMeasureScope
import androidx.compose.ui.unit.Constraints as RealConstraints

// ui's measure pass (MeasureScope, MeasureResult, Constraints, Placeable) under the names the files give it.

/**
 * The real MeasureScope: layoutDirection and isLookingAhead are the real ones; roundToPx takes a
 * size in dp as a float, layout returns its real result seen as a MeasureResult, and subcompose
 * (content first) is the real SubcomposeMeasureScope's (the one that of() wraps, when it wraps one).
 */
interface MeasureScope : RealMeasureScope {
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()

    override fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>,
                        placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        MeasureResult.of(super.layout(width, height, alignmentLines, placementBlock))

    /** layout with a placement block that the files type as a SingleArgFunction (DispatchFunction). */
    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: SingleArgFunction): MeasureResult =
        layout(width, height, alignmentLines) { placementBlock.invoke(this) }

    fun subcompose(content: ComposableContent, slotId: Any?): List<Measurable> =
        (((this as? Of)?.scope ?: this) as SubcomposeMeasureScope).subcompose(slotId, ComposerAdapter.lambda(content.lambda))

    private class Of(val scope: RealMeasureScope) : MeasureScope, RealMeasureScope by scope {
        override fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>,
                            placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
            MeasureResult.of(scope.layout(width, height, alignmentLines, placementBlock))
    }

    companion object {
        /** The real scope of a measure pass as a MeasureScope. */
        @JvmStatic fun of(scope: RealMeasureScope): MeasureScope = scope as? MeasureScope ?: Of(scope)
    }
}

/** The real IntrinsicMeasureScope, which the files pass where they read a MeasureScope's density and direction. */
interface IntrinsicMeasureScope : MeasureScope {
    private class Of(val scope: RealIntrinsicMeasureScope) : IntrinsicMeasureScope, RealIntrinsicMeasureScope by scope

    companion object {
        @JvmStatic fun of(scope: RealIntrinsicMeasureScope): IntrinsicMeasureScope = scope as? IntrinsicMeasureScope ?: Of(scope)
    }
}

/** A real Measurable as a Measurer2: getContent is its parentData, intrinsicWidth and intrinsicHeight its max intrinsics. */
private class MeasurableOf(val measurable: IntrinsicMeasurable) : Measurer2, IntrinsicMeasurable by measurable {
    override fun getContent(): Any? = measurable.parentData
    override fun intrinsicWidth(h: Int): Int = measurable.maxIntrinsicWidth(h)
    override fun intrinsicHeight(w: Int): Int = measurable.maxIntrinsicHeight(w)
    override fun measure(constraints: Long): Placement = Placement((measurable as Measurable).measure(RealConstraints(constraints)))
}

/**
 * The real LayoutModifierNode with its measure pass in the files' form: the real calls reach
 * measure and the four intrinsics with the scope, the child and the constraints seen as a
 * MeasureScope, an IntrinsicMeasureScope, a Measurer2 and a packed long.
 */
interface LayoutModifier : LayoutModifierNode {
    fun measure(scope: MeasureScope, measurable: Measurer2, constraints: Long): MeasureResult
    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: Measurer2, height: Int): Int
    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: Measurer2, height: Int): Int
    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: Measurer2, width: Int): Int
    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: Measurer2, width: Int): Int

    override fun RealMeasureScope.measure(measurable: Measurable, constraints: RealConstraints): RealMeasureResult =
        measure(MeasureScope.of(this), MeasurableOf(measurable), constraints.value)

    override fun RealIntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        minIntrinsicWidth(IntrinsicMeasureScope.of(this), MeasurableOf(measurable), height)

    override fun RealIntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        maxIntrinsicWidth(IntrinsicMeasureScope.of(this), MeasurableOf(measurable), height)

    override fun RealIntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        minIntrinsicHeight(IntrinsicMeasureScope.of(this), MeasurableOf(measurable), width)

    override fun RealIntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        maxIntrinsicHeight(IntrinsicMeasureScope.of(this), MeasurableOf(measurable), width)
}

/** The real MeasureResult of a layout call under the files' name; it measures and places as the result it holds. */
interface MeasureResult : RealMeasureResult {
    private class Of(val result: RealMeasureResult) : MeasureResult, RealMeasureResult by result

    companion object {
        @JvmStatic fun of(result: RealMeasureResult): MeasureResult = result as? MeasureResult ?: Of(result)
    }
}

/** Reads and makes of the real Constraints as the packed long the files pass. */
object Constraints {
    @JvmStatic fun minWidth(constraints: Long): Int = RealConstraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long): Int = RealConstraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long): Int = RealConstraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long): Int = RealConstraints(constraints).maxHeight
    @JvmStatic fun hasFixedWidth(constraints: Long): Boolean = RealConstraints(constraints).hasFixedWidth
    @JvmStatic fun hasFixedHeight(constraints: Long): Boolean = RealConstraints(constraints).hasFixedHeight
    @JvmStatic fun constrainWidth(width: Int, constraints: Long): Int = RealConstraints(constraints).constrainWidth(width)
    @JvmStatic fun constrainHeight(height: Int, constraints: Long): Int = RealConstraints(constraints).constrainHeight(height)

    /**
     * The real Constraints(minWidth, maxWidth, minHeight, maxHeight) as the files call it, with
     * Kotlin's default-argument mask: a set bit (1, 2, 4, 8 in that order) leaves that bound at the
     * real function's default, which Constraints() holds.
     */
    @JvmStatic fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
        val unset = RealConstraints()
        return RealConstraints(
            if (defaults and 1 != 0) unset.minWidth else minWidth, if (defaults and 2 != 0) unset.maxWidth else maxWidth,
            if (defaults and 4 != 0) unset.minHeight else minHeight, if (defaults and 8 != 0) unset.maxHeight else maxHeight,
        ).value
    }
}

/** More reads and makes of packed constraints, under the name ClampedBoundsLayout calls. */
object ConstraintsUtils {
    @JvmStatic fun constrainWidth(width: Int, constraints: Long): Int = Constraints.constrainWidth(width, constraints)
    @JvmStatic fun constrainHeight(height: Int, constraints: Long): Int = Constraints.constrainHeight(height, constraints)
    @JvmStatic fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints.createConstraints(minWidth, maxWidth, minHeight, maxHeight, 0)

    /** The other constraints kept within the first (the real Constraints.constrain). */
    @JvmStatic fun constrain(constraints: Long, other: Long): Long = RealConstraints(constraints).constrain(RealConstraints(other)).value
}

/**
 * A measured child (the real Placeable) under the files' name, with the size they read as fields:
 * width and height (U and V in ScaledSizeModifier).
 */
class Placement(@JvmField val placeable: Placeable) {
    @JvmField val width: Int = placeable.width
    @JvmField val height: Int = placeable.height
    @JvmField val U: Int = width
    @JvmField val V: Int = height
}

/**
 * A layout's placement block, by kind: 9 (PainterModifier) and 12 (ClampedBoundsLayout) both place
 * their one child at the origin, mirrored in a right-to-left layout.
 */
class PlacementBlock(@JvmField val placement: Placement, @JvmField val kind: Byte) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placement.placeable.placeRelative(0, 0) }
}
