package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The real modifier functions whose Kotlin names Java can't write (their dp arguments are value
 * classes), for the Java joins; sizes are in dp. Each takes and gives real modifiers.
 */
object ModifierJoins {
    private fun Modifier.r(): Modifier = ModifierAdapter.real(this)
    private fun dp(value: Float, unspecified: Boolean): Dp = if (unspecified) Dp.Unspecified else value.dp

    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.r().fillMaxSize(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.r().fillMaxWidth(fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.r().fillMaxHeight(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.r().height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.r().width(width.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.r().size(width.dp, height.dp)
    @JvmStatic fun requiredSize(modifier: Modifier, width: Float, height: Float): Modifier =
        modifier.r().requiredSize(width.dp, height.dp)
    @JvmStatic fun wrapContentSize(modifier: Modifier, align: Alignment, unbounded: Boolean): Modifier =
        modifier.r().wrapContentSize(align, unbounded)

    /** widthIn and heightIn; an unspecified bound (its flag set) is left open. */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, noMin: Boolean, max: Float, noMax: Boolean): Modifier =
        modifier.r().widthIn(dp(min, noMin), dp(max, noMax))
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, noMin: Boolean, max: Float, noMax: Boolean): Modifier =
        modifier.r().heightIn(dp(min, noMin), dp(max, noMax))
}
