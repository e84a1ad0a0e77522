@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.MeasurePolicy as RealMeasurePolicy

/**
 * Holds a real MeasurePolicy under the names the files give measure policies; it measures and
 * compares as the policy it holds.
 */
open class MeasurePolicyAdapter(@JvmField val policy: RealMeasurePolicy) : RealMeasurePolicy by policy,
    ColumnLayout, ColumnPolicy, BoxPolicy, ColumnMeasurePolicy, RowPolicy, RowMeasurePolicy, MeasurePolicyRef, kz4, ew0, nl3, LayoutPolicy,
    ComposeMeasurePolicy {
    override fun equals(other: Any?) = other is MeasurePolicyAdapter && other.policy == policy
    override fun hashCode() = policy.hashCode()
    override fun toString() = policy.toString()

    companion object {
        @JvmStatic fun of(policy: RealMeasurePolicy): MeasurePolicyAdapter = policy as? MeasurePolicyAdapter ?: MeasurePolicyAdapter(policy)
    }
}

/** Holds a real two-dimensional Alignment under the names the files give it. */
class AlignmentAdapter(@JvmField val alignment: Alignment) : Alignment by alignment,
    BoxAlignment, PositionAlignment, PlaneAlignment, Alignment2D, x40 {
    override fun equals(other: Any?) = other is AlignmentAdapter && other.alignment == alignment
    override fun hashCode() = alignment.hashCode()
    override fun toString() = alignment.toString()
}

/** Holds a real Arrangement.Horizontal, Vertical or both under the names the files give arrangements. */
open class ArrangementAdapter(@JvmField val arrangement: Any) : Arrangement.HorizontalOrVertical,
    HorizontalArrangement, VerticalArrangement, RowArrangement, Arrangement4, Arrangements, ArrangementInterface, mr {
    override val spacing get() = (arrangement as? Arrangement.Horizontal)?.spacing ?: (arrangement as Arrangement.Vertical).spacing

    override fun androidx.compose.ui.unit.Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(arrangement as Arrangement.Horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun androidx.compose.ui.unit.Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(arrangement as Arrangement.Vertical) { arrange(totalSize, sizes, outPositions) }

    override fun equals(other: Any?) = other is ArrangementAdapter && other.arrangement == arrangement
    override fun hashCode() = arrangement.hashCode()
    override fun toString() = arrangement.toString()
}

/**
 * One edge of a layout (the start, the center or the end), which the files use both as an
 * arrangement and as an alignment under one name: it arranges as the real Arrangement.Start, Top,
 * Center, End or Bottom and aligns as the real Alignment of that edge in the axis it is used in.
 */
class LayoutEdge private constructor(
    private val horizontal: Arrangement.Horizontal, private val vertical: Arrangement.Vertical,
    private val alignHorizontal: Alignment.Horizontal, private val alignVertical: Alignment.Vertical,
    private val alignBoth: Alignment,
) : Arrangement.HorizontalOrVertical, Alignment, Alignment.Horizontal, Alignment.Vertical,
    HorizontalArrangement, VerticalArrangement, RowArrangement, Arrangement4, Arrangements, ArrangementInterface,
    HorizontalAlignment, HorizontalAlign, VerticalAlignment, VerticalAlign, ColumnAlignment, mr, v40, w40,
    BoxAlignment, PositionAlignment, PlaneAlignment, Alignment2D, x40 {

    override fun androidx.compose.ui.unit.Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun androidx.compose.ui.unit.Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(vertical) { arrange(totalSize, sizes, outPositions) }

    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection) = alignHorizontal.align(size, space, layoutDirection)
    override fun align(size: Int, space: Int) = alignVertical.align(size, space)
    override fun align(size: androidx.compose.ui.unit.IntSize, space: androidx.compose.ui.unit.IntSize, layoutDirection: LayoutDirection) =
        alignBoth.align(size, space, layoutDirection)

    override fun toString() = alignBoth.toString()

    companion object {
        @JvmField val START = LayoutEdge(Arrangement.Start, Arrangement.Top, Alignment.Start, Alignment.Top, Alignment.TopStart)
        @JvmField val CENTER = LayoutEdge(Arrangement.Center, Arrangement.Center, Alignment.CenterHorizontally,
            Alignment.CenterVertically, Alignment.Center)
        @JvmField val END = LayoutEdge(Arrangement.End, Arrangement.Bottom, Alignment.End, Alignment.Bottom, Alignment.BottomEnd)
    }
}

/**
 * The real spaced arrangement (Arrangement.spacedBy): space in dp between the children, which are
 * placed by alignment(size, layoutDirection) when they don't fill the space.
 */
open class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: kotlin.jvm.functions.Function2<*, *, *>?) : ArrangementAdapter(
    Arrangement.SpacedAligned(space.dp, rtlMirror, alignment?.let { f ->
        @Suppress("UNCHECKED_CAST") val g = f as kotlin.jvm.functions.Function2<Int, LayoutDirection, Int>
        Arrangement.SpacingAlignmentCalculator { size, layoutDirection -> g(size, layoutDirection) }
    }))

/** A content lambda's receiver (a row's, column's, box's or lazy item's scope) under the files' name. */
interface LayoutScope

/** A lazy item's scope under the name the plan detail's actions cast it to. */
interface OuterScope : LayoutScope

/**
 * The real scope a row, column, box or lazy item hands its content, seen as a LayoutScope: the
 * Java content lambdas cast their receiver to it; each scope call goes to the real scope.
 */
abstract class LayoutScopeAdapter(@JvmField val scope: Any) : LayoutScope, ContentScope, i83, fw0, lz4, vk, ItemScope, OuterScope, CellScope,
    OptionScope {
    override fun equals(other: Any?) = other is LayoutScopeAdapter && other.scope == scope
    override fun hashCode() = scope.hashCode()
    override fun toString() = scope.toString()

    private class Row(scope: androidx.compose.foundation.layout.RowScope) : LayoutScopeAdapter(scope),
        androidx.compose.foundation.layout.RowScope by scope
    private class Column(scope: androidx.compose.foundation.layout.ColumnScope) : LayoutScopeAdapter(scope),
        androidx.compose.foundation.layout.ColumnScope by scope
    private class Box(scope: androidx.compose.foundation.layout.BoxScope) : LayoutScopeAdapter(scope),
        androidx.compose.foundation.layout.BoxScope by scope
    private class Item(scope: androidx.compose.foundation.lazy.LazyItemScope) : LayoutScopeAdapter(scope),
        androidx.compose.foundation.lazy.LazyItemScope by scope
    private class Visibility(scope: androidx.compose.animation.AnimatedVisibilityScope) : LayoutScopeAdapter(scope),
        androidx.compose.animation.AnimatedVisibilityScope by scope

    companion object {
        /** A real layout scope becomes a LayoutScope; anything else stays as it is. */
        @JvmStatic fun of(receiver: Any?): Any? = when (receiver) {
            is LayoutScope -> receiver
            is androidx.compose.foundation.lazy.LazyItemScope -> Item(receiver)
            is androidx.compose.foundation.layout.RowScope -> Row(receiver)
            is androidx.compose.foundation.layout.ColumnScope -> Column(receiver)
            is androidx.compose.foundation.layout.BoxWithConstraintsScope -> ConstraintsScope(receiver)
            is androidx.compose.foundation.layout.BoxScope -> Box(receiver)
            is androidx.compose.animation.AnimatedVisibilityScope -> Visibility(receiver)
            else -> receiver
        }
    }
}
