package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * The real DrawScope seen as the files' draw scope (PaintScope, xo1): the Java draw blocks
 * cast their scope to it, and each of its drawing calls goes to the real scope with the packed
 * offsets, sizes and colours unpacked.
 */
open class DrawScopeAdapter(@JvmField val real: DrawScope) : DrawScope by real, PaintScope {

    override fun drawRoundRect(color: Long, offset: Long, size: Long, radius: Long, style: PaintStyle?, mode: Int) =
        real.drawRoundRect(color(color), offset(offset), size(size), CornerRadius(high(radius), low(radius)),
            style = style?.toDrawStyle() ?: Fill, blendMode = blendMode(mode))

    override fun drawSweep(color: Long, startAngle: Float, sweepAngle: Float, offset: Long, size: Long, style: PaintStyle?) =
        real.drawArc(color(color), startAngle, sweepAngle, false, offset(offset), size(size), style = style?.toDrawStyle() ?: Fill)

    override fun drawDot(color: Long, radius: Float, center: Long, mode: Int) =
        real.drawCircle(color(color), radius, offset(center), blendMode = blendMode(mode))

    override fun drawPainter(shape: PathShape, color: Long, style: PaintStyle?) =
        real.drawPath(shape, color(color), style = style?.toDrawStyle() ?: Fill)

    override fun drawImage(image: BitmapImage, offset: Long, size: Long, targetSize: Long, alpha: Float, tint: ColorTint?, quality: Int) =
        real.drawImage(image, IntOffset(high(offset).toBits(), low(offset).toBits()), IntSize((size shr 32).toInt(), size.toInt()),
            dstSize = IntSize((targetSize shr 32).toInt(), targetSize.toInt()), alpha = alpha, colorFilter = tint?.toColorFilter(),
            filterQuality = FILTER_QUALITIES[quality])

    override fun drawBrush(shape: PathShape, path: Path2, alpha: Float, style: PaintStyle?, mode: Int) =
        real.drawPath(shape, path.toBrush(), alpha, style?.toDrawStyle() ?: Fill, blendMode = blendMode(mode))

    override fun drawLine(color: Long, start: Long, end: Long, width: Float, flag: Int, stroke: StrokeStyle?, mode: Int) =
        real.drawLine(color(color), offset(start), offset(end), width, STROKE_CAPS[flag], stroke?.toPathEffect(), blendMode = blendMode(mode))

    /** The files' drawArc has no angles: it is the real drawRect over offset and size. */
    override fun drawArc(color: Long, offset: Long, size: Long, alpha: Float, mode: Int) =
        real.drawRect(color(color), offset(offset), size(size), alpha, blendMode = blendMode(mode))

    override fun drawVector(shape: VectorShape, alpha: Float, color: Long, style: PaintStyle?) =
        real.drawOutline(shape.toOutline(), color(color), alpha, style?.toDrawStyle() ?: Fill)

    companion object {
        private val STROKE_CAPS = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
        private val FILTER_QUALITIES = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)
        private val BLEND_MODES = with(BlendMode) {
            listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen,
                Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion, Multiply, Hue, Saturation,
                Color, Luminosity)
        }

        private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())
        private fun low(packed: Long) = Float.fromBits(packed.toInt())
        private fun offset(packed: Long) = Offset(high(packed), low(packed))
        private fun size(packed: Long) = Size(high(packed), low(packed))
        private fun color(raw: Long) = Color(raw.toULong())
        private fun blendMode(mode: Int) = BLEND_MODES[mode]

        /** The scope itself when it is one already, else the real scope wrapped. */
        @JvmStatic
        fun of(scope: DrawScope): DrawScopeAdapter = scope as? DrawScopeAdapter ?: DrawScopeAdapter(scope)

        /** The real drawCircle with a brush around the packed centre. */
        @JvmStatic
        fun drawCircle(scope: DrawScope, brush: androidx.compose.ui.graphics.Brush, radius: Float, center: Long,
                       style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
            scope.drawCircle(brush, radius, offset(center), style = style)

        /** The real drawRect in a packed colour over the whole scope. */
        @JvmStatic
        fun drawRect(scope: DrawScope, color: Long) = scope.drawRect(color(color))

        /** onDraw as a real draw block: it gets the scope as a DrawScopeAdapter. */
        @JvmStatic
        fun draw(onDraw: (Any?) -> Any?): DrawScope.() -> Unit = { onDraw(of(this)) }
    }
}

/**
 * The real ContentDrawScope seen as the files' node draw scope: paintScope is the scope itself,
 * drawContent draws the modified content, toPx turns dp into pixels.
 */
class NodeDrawScope(@JvmField val content: ContentDrawScope) : DrawScopeAdapter(content), ContentDrawScope {
    @JvmField
    val paintScope: PaintScope = this

    override fun drawContent() = content.drawContent()

    fun toPx(dp: Float): Float = with(content) { dp.dp.toPx() }
}

/** The real draw modifiers with the files' draw blocks (handed a DrawScopeAdapter, or a NodeDrawScope around content). */
object DrawModifierJoins {
    @JvmStatic
    fun drawWithContent(modifier: androidx.compose.ui.Modifier, onDraw: (Any?) -> Any?): androidx.compose.ui.Modifier =
        modifier.drawWithContent { onDraw(NodeDrawScope(this)) }

    @JvmStatic
    fun drawBehind(modifier: androidx.compose.ui.Modifier, onDraw: (Any?) -> Any?): androidx.compose.ui.Modifier =
        modifier.drawBehind(DrawScopeAdapter.draw(onDraw))
}
