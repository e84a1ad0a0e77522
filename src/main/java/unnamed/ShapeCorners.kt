package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape as RealShape
import androidx.compose.ui.unit.dp

/** A corner size of a percentage of the shape's smaller side (the real CornerSize(percent)). */
class la4(percent: Float) : CornerSize by CornerSize(percent.toInt())

/** The real RoundedCornerShape of four corner sizes (top start, top end, bottom end, bottom start). */
class RoundedShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    RealShape by RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), Shape, zb5, CardShape, ShapeSpec, ShapeRef, eq2 {
    constructor(radius: Float) : this(CornerSize(radius.dp), CornerSize(radius.dp), CornerSize(radius.dp), CornerSize(radius.dp))
}

/** The rounded shapes under a short name: a the circle, a(radius) corners of radius dp, b(topStart, topEnd) only the top corners rounded (a sheet's). */
object RoundedShapes {
    @JvmField val a: RoundedShape = RoundedShape(la4(50f), la4(50f), la4(50f), la4(50f))

    @JvmStatic fun a(radius: Float): RoundedShape = RoundedShape(radius)

    @JvmStatic fun b(topStart: Float, topEnd: Float): RoundedShape = RoundedShape(CornerSize(topStart.dp), CornerSize(topEnd.dp), CornerSize(0.dp), CornerSize(0.dp))
}
