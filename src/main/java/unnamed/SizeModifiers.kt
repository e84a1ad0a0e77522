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

/** The size modifiers of foundation-layout under the names the files call; sizes are in dp. */
object SizeModifiers {
    @JvmField val c: ModifierAdapter = ModifierAdapter.of(Modifier.fillMaxSize())
    @JvmField val fillMaxSize: ModifierAdapter = c
    @JvmField val fullWidth: ModifierAdapter = ModifierAdapter.of(Modifier.fillMaxWidth())
    @JvmField val fullHeight: ModifierAdapter = ModifierAdapter.of(Modifier.fillMaxHeight())
    @JvmField val FILL_MAX_HEIGHT: ModifierAdapter = fullHeight

    private fun Modifier.r(): Modifier = ModifierAdapter.real(this)

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = ModifierAdapter.of(modifier.r().fillMaxWidth(fraction))
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = fillMaxWidth(modifier, fraction)
    @JvmStatic fun fill(modifier: Modifier, fraction: Float) = fillMaxWidth(modifier, fraction)
    @JvmStatic fun fraction(modifier: Modifier, fraction: Float) = fillMaxWidth(modifier, fraction)
    @JvmStatic fun c(modifier: Modifier, fraction: Float) = fillMaxWidth(modifier, fraction)

    /** fillMaxWidth with the default mask: bit 1 leaves the fraction at 1. */
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float, defaults: Int) =
        fillMaxWidth(modifier, if (defaults and 2 != 0) 1f else fraction)

    @JvmStatic fun height(modifier: Modifier, height: Float) = ModifierAdapter.of(modifier.r().height(height.dp))
    @JvmStatic fun fixedHeight(modifier: Modifier, height: Float) = height(modifier, height)
    @JvmStatic fun d(modifier: Modifier, height: Float) = height(modifier, height)

    @JvmStatic fun width(modifier: Modifier, width: Float) = ModifierAdapter.of(modifier.r().width(width.dp))
    @JvmStatic fun fixedWidth(modifier: Modifier, width: Float) = width(modifier, width)

    @JvmStatic fun size(modifier: Modifier, size: Float) = ModifierAdapter.of(modifier.r().size(size.dp))
    @JvmStatic fun fixedSize(modifier: Modifier, size: Float) = size(modifier, size)
    @JvmStatic fun l(modifier: Modifier, size: Float) = size(modifier, size)

    @JvmStatic fun m(modifier: Modifier, width: Float, height: Float) = ModifierAdapter.of(modifier.r().size(width.dp, height.dp))
    @JvmStatic fun dimensions(modifier: Modifier, width: Float, height: Float) = m(modifier, width, height)

    /** requiredSize(width, height). */
    @JvmStatic fun i(modifier: Modifier, width: Float, height: Float) = ModifierAdapter.of(modifier.r().requiredSize(width.dp, height.dp))

    /** wrapContentSize(Alignment.Center); the mask marks the defaulted arguments. */
    @JvmStatic fun t(modifier: Modifier, defaults: Int) = ModifierAdapter.of(modifier.r().wrapContentSize(Alignment.Center))

    /** widthIn(min, max) with the default mask: bit 1 leaves min, bit 2 leaves max unspecified. */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, defaults: Int) = ModifierAdapter.of(
        modifier.r().widthIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp))

    /** heightIn(min, max) with the default mask: bit 1 leaves min, bit 2 leaves max unspecified. */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int) = ModifierAdapter.of(
        modifier.r().heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp))
}
