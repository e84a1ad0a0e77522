package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The one-time code's countdown ring (ComposeAvatars.drawTotpCode's canvas): a full track in [trackColor] and, from the top
 * clockwise, an arc in [ringColor] for the [secondsLeft] of the 30-second window.
 */
class CountdownRing(@JvmField val secondsLeft: Int, @JvmField val trackColor: Long, @JvmField val ringColor: Long) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) = with(scope) {
        val stroke = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
        val inset = stroke.width / 2
        val arcSize = Size(size.width - stroke.width, size.height - stroke.width)
        drawArc(Color(trackColor.toULong()), 0f, 360f, false, Offset(inset, inset), arcSize, style = stroke)
        drawArc(Color(ringColor.toULong()), -90f, 360f * secondsLeft / 30f, false, Offset(inset, inset), arcSize, style = stroke)
    }
}
