package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * A markdown table's layout: the cells come row by row, [columnCount] to a row. Each column is as
 * wide as its widest cell and each row as tall as its tallest; every cell is stretched to its
 * column's width. The boundaries between columns and between rows go to [grid], where the table's
 * background draws its lines.
 */
class GridMeasurePolicy(val columnCount: Int, val grid: GridSpec) : ComposeMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val columns = columnCount.coerceAtLeast(1)
        val rowCount = (measurables.size + columns - 1) / columns
        val widths = IntArray(columns)
        for ((index, cell) in measurables.withIndex()) {
            val column = index % columns
            widths[column] = maxOf(widths[column], cell.maxIntrinsicWidth(Constraints.Infinity))
        }
        val placeables = ArrayList<Placeable>(measurables.size)
        val heights = IntArray(rowCount)
        for ((index, cell) in measurables.withIndex()) {
            val width = widths[index % columns]
            val placeable = cell.measure(Constraints(minWidth = width, maxWidth = width))
            placeables.add(placeable)
            heights[index / columns] = maxOf(heights[index / columns], placeable.height)
        }
        val xs = IntArray(columns + 1)
        for (column in 0 until columns) xs[column + 1] = xs[column] + widths[column]
        val ys = IntArray(rowCount + 1)
        for (row in 0 until rowCount) ys[row + 1] = ys[row] + heights[row]
        grid.columns = xs.copyOfRange(1, columns)
        grid.rows = if (rowCount > 1) ys.copyOfRange(1, rowCount) else IntArray(0)
        val width = constraints.constrainWidth(xs[columns])
        val height = constraints.constrainHeight(ys[rowCount])
        return layout(width, height) {
            placeables.forEachIndexed { index, placeable ->
                placeable.place(xs[index % columns], ys[index / columns])
            }
        }
    }
}
