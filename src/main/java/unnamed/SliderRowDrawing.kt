package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * sliderRow's drawing: the values as a line across the width, each at its height between start and
 * end (the lowest and highest value when not given; DateTimeComposables.valueToPosition), in color;
 * the track's two ends as lines in thumbColor.
 */
class SliderRowDrawing(
    @JvmField val values: java.util.ArrayList<*>,
    @JvmField val thumbColor: Long,
    @JvmField val start: Float?,
    @JvmField val end: Float?,
    @JvmField val color: Long,
) : ef2 {
    override fun l(p: Any?): Any? {
        val scope = p as DrawScope
        // A day without a value (the mood chart's day with no mood) leaves a gap in the line.
        val numbers = values.map { (it as Number?)?.toFloat() }
        val given = numbers.filterNotNull()
        if (given.isEmpty()) return o66.a
        val low = start ?: given.min()
        val high = end ?: given.max()
        val drawScope = object : xo1, DrawScope by scope {}
        with(scope) {
            for (edge in listOf(low, high)) {
                val y = DateTimeComposables.valueToPosition(drawScope, low, high, edge)
                drawLine(Color(thumbColor.toULong()), Offset(0f, y), Offset(size.width, y), 1.dp.toPx())
            }
            val step = if (numbers.size > 1) size.width / (numbers.size - 1) else 0f
            val path = Path()
            var joined = false
            numbers.forEachIndexed { i, value ->
                if (value == null) {
                    joined = false
                } else {
                    val y = DateTimeComposables.valueToPosition(drawScope, low, high, value)
                    if (joined) path.lineTo(i * step, y) else path.moveTo(i * step, y)
                    joined = true
                }
            }
            drawPath(path, Color(color.toULong()), style = Stroke(2.dp.toPx()))
        }
        return o66.a
    }
}
