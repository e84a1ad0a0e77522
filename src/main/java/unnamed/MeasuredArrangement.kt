@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** The density an arrangement measures in, under the name the arrangements take it by. */
interface ArrangementMeasureScope : Density

/** A real Density seen as an ArrangementMeasureScope. */
class DensityScope(density: Density) : ArrangementMeasureScope, Density by density

/**
 * A real Arrangement.HorizontalOrVertical written as arrangeVertically, arrangeHorizontally and
 * spacing() (in dp).
 */
interface MeasuredArrangement : Arrangement.HorizontalOrVertical {
    fun arrangeVertically(scope: ArrangementMeasureScope, totalSize: Int, sizes: IntArray, outPositions: IntArray)

    fun arrangeHorizontally(scope: ArrangementMeasureScope, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection,
                            outPositions: IntArray)

    fun spacing(): Float

    override val spacing: Dp get() = spacing().dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrangeVertically(DensityScope(this), totalSize, sizes, outPositions)

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        arrangeHorizontally(DensityScope(this), totalSize, sizes, layoutDirection, outPositions)
}

/** A real ContentScale written over packed sizes and scale factors (two floats in a long). */
interface ScaleAdapter : ContentScale {
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long

    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
        ScaleFactor(computeScaleFactor(srcSize.packedValue, dstSize.packedValue))
}

/** Scale helpers: fitScale is the real ContentScale.Fit's factor for packed sizes. */
object ScaleMath {
    @JvmStatic fun fitScale(srcSize: Long, dstSize: Long): Float =
        ContentScale.Fit.computeScaleFactor(Size(srcSize), Size(dstSize)).scaleX
}
