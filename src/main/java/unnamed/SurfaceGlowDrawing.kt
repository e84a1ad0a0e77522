package unnamed

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * drawSurfaceGlow's drawing: the four colours as soft radial glows, a quarter turn apart,
 * circling the middle as the angle (0 to 2π over the cycle) turns.
 */
class SurfaceGlowDrawing(c1: Long, c2: Long, c3: Long, c4: Long, private val angle: ComposeState) : ef2 {
    private val colors = longArrayOf(c1, c2, c3, c4)

    override fun l(p: Any?): Any? {
        val scope = p as xo1
        val turn = (angle.W.value as Number).toFloat()
        val width = scope.size.width
        val height = scope.size.height
        val radius = maxOf(width, height) * 0.6f
        colors.forEachIndexed { i, color ->
            val a = turn + i * (PI / 2).toFloat()
            LoadingAnimations.drawGradientEdge(scope, color, width / 2 + cos(a) * width * 0.3f, height / 2 + sin(a) * height * 0.3f, radius)
        }
        return kotlin.Unit
    }
}
