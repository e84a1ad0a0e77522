@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor as RealSolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector as RealImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** The real vector functions whose value-class arguments and results Java can't name; sizes in dp, colours as raw longs. */
object VectorJoins {
    /** The default path fill type's raw value (PathFillType.NonZero). */
    @JvmField val DEFAULT_FILL_TYPE: Int = DefaultFillType.value

    /** An ImageVector.Builder; bit 5 of defaults leaves the tint colour, bit 6 the tint blend mode at their defaults. */
    @JvmStatic fun builder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
                           tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int) =
        RealImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            if (defaults and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
            if (defaults and 0x40 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode), autoMirror)

    /** Adds a path filled with fill (as the material icons add theirs); cap and join are StrokeCap and StrokeJoin values. */
    @JvmStatic fun addPath(builder: RealImageVector.Builder, nodes: List<PathNode>, fill: Brush?, stroke: Brush?, strokeLineWidth: Float,
                           strokeLineCap: Int, strokeLineJoin: Int, strokeLineMiter: Float): RealImageVector.Builder =
        builder.addPath(nodes, DefaultFillType, "", fill, 1f, stroke, 1f, strokeLineWidth, StrokeCap(strokeLineCap),
            StrokeJoin(strokeLineJoin), strokeLineMiter)

    @JvmStatic fun defaultWidth(vector: RealImageVector): Float = vector.defaultWidth.value
    @JvmStatic fun defaultHeight(vector: RealImageVector): Float = vector.defaultHeight.value
    @JvmStatic fun tintColor(vector: RealImageVector): Long = vector.tintColor.value.toLong()
    @JvmStatic fun tintBlendMode(vector: RealImageVector): Int = vector.tintBlendMode.value
    @JvmStatic fun genId(vector: RealImageVector): Int = vector.genId
}

/** The real Color functions for the Java files, colours as raw longs (Color.value). */
object ColorJoins {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
    @JvmStatic fun solid(color: Long): RealSolidColor = RealSolidColor(Color(color.toULong()))
}
