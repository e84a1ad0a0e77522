package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A radial gradient brush (the real Brush.radialGradient): colours (mv0), optional stops, the
 * centre packed (unspecified: the area's centre) and the radius (infinite: half the smaller side).
 */
class RadialGradientBrush(colors: List<*>, stops: List<*>?, center: Long, radius: Float) : ShaderBrush(), Path2 {
    private val real: ShaderBrush = run {
        val realColors = colors.map { if (it is mv0) Color(it.a.toULong()) else it as Color }
        val realCenter = Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
        (if (stops == null) Brush.radialGradient(realColors, realCenter, radius)
        else Brush.radialGradient(*stops.indices.map { (stops[it] as Number).toFloat() to realColors[it] }.toTypedArray(),
            center = realCenter, radius = radius)) as ShaderBrush
    }

    override fun createShader(size: Size): Shader = real.createShader(size)

    override fun toBrush(): Brush = this

    override fun equals(other: Any?) = other is RadialGradientBrush && other.real == real
    override fun hashCode() = real.hashCode()
}
