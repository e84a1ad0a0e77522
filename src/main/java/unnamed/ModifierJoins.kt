/*
 * Lets Java code call the Compose size, padding, clip, background, border, test-tag, click and
 * toggle modifiers, with dp amounts passed as plain floats and roles as untyped objects. Every
 * function first unwraps its input with r, so a ModifierAdapter or the ModifierCompanion may be
 * passed in. Each hands back the library's own modifier, unwrapped; callers such as Modifiers.tag
 * wrap it again when they need the files' types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The real modifier functions whose Kotlin names Java can't write (their dp arguments are value
 * classes), for the Java joins; sizes are in dp. Each takes and gives real modifiers.
 */
object ModifierJoins {
    /**
     * An adapter gives the modifier it holds and ModifierCompanion becomes Modifier.Companion, so
     * the library chains onto a real modifier.
     */
    private fun Modifier.r(): Modifier = ModifierAdapter.real(this)
    /**
     * Dp.Unspecified can't travel from Java as a plain float, so a flag stands for it. For
     * example, dp(48f, false) is 48.dp, while dp(48f, true) is Dp.Unspecified, the value that
     * leaves a bound open.
     */
    private fun dp(value: Float, unspecified: Boolean): Dp = if (unspecified) Dp.Unspecified else value.dp

    /**
     * The fraction is the share of the incoming maximum that is taken: 0.5f fills half of it and
     * 1f all of it.
     */
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.r().fillMaxSize(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.r().fillMaxWidth(fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.r().fillMaxHeight(fraction)
    /**
     * Plain floats become dp here, so height(m, 16f) makes the node 16.dp tall.
     */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.r().height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.r().width(width.dp)
    /**
     * size keeps width and height within the incoming constraints, while requiredSize below asks
     * for exactly that size whatever the constraints are.
     */
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.r().size(width.dp, height.dp)
    @JvmStatic fun requiredSize(modifier: Modifier, width: Float, height: Float): Modifier =
        modifier.r().requiredSize(width.dp, height.dp)
    /**
     * With unbounded true, the content may measure larger than the incoming maximum, and align
     * then places it in the space given.
     */
    @JvmStatic fun wrapContentSize(modifier: Modifier, align: Alignment, unbounded: Boolean): Modifier =
        modifier.r().wrapContentSize(align, unbounded)

    /** widthIn and heightIn; an unspecified bound (its flag set) is left open. */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, noMin: Boolean, max: Float, noMax: Boolean): Modifier =
        modifier.r().widthIn(dp(min, noMin), dp(max, noMax))
    /**
     * For example, heightIn(m, 0f, true, 200f, false) becomes heightIn(Dp.Unspecified, 200.dp): at
     * most 200dp tall, with no lower bound.
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, noMin: Boolean, max: Float, noMax: Boolean): Modifier =
        modifier.r().heightIn(dp(min, noMin), dp(max, noMax))

    /**
     * The eight arguments pair up as value and flag for each bound, in the library's order: min
     * width, min height, max width, max height.
     */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, noMinWidth: Boolean, minHeight: Float, noMinHeight: Boolean,
                          maxWidth: Float, noMaxWidth: Boolean, maxHeight: Float, noMaxHeight: Boolean): Modifier =
        modifier.r().sizeIn(dp(minWidth, noMinWidth), dp(minHeight, noMinHeight), dp(maxWidth, noMaxWidth), dp(maxHeight, noMaxHeight))

    /**
     * Start and end follow the layout direction, so they swap sides in a right-to-left layout.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.r().padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * A ready PaddingValues already carries its own dp amounts, so nothing is converted.
     */
    @JvmStatic fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.r().padding(padding)

    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.r().clip(shape)

    /** background of a colour (its raw Color.value) in a shape; a null shape is the rectangle. */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        modifier.r().background(Color(color.toULong()), shape ?: RectangleShape)
    /**
     * Alpha runs from 0f (transparent) to 1f (opaque) and is applied to the brush; a null shape
     * again falls back to the rectangle.
     */
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float): Modifier =
        modifier.r().background(brush, shape ?: RectangleShape, alpha)

    /**
     * The width is in dp. toULong keeps all 64 bits of the colour even when the Long is negative,
     * as the packed value of an opaque colour is, so Color gets back the same value.
     */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape?): Modifier =
        modifier.r().border(width.dp, Color(color.toULong()), shape ?: RectangleShape)

    /**
     * The tag marks the node in the semantics tree so that tests can find it by this text.
     */
    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.r().testTag(tag)

    /** The real Role of this value (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 dropdown list). */
    @JvmStatic fun role(value: Int): Any =
        listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]

    /** role is a real Role (as role gives) or null. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?,
                             interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
                             onClick: () -> kotlin.Unit): Modifier =
        modifier.r().clickable(enabled, onClickLabel, role as Role?, interactionSource, onClick)

    /**
     * This overload also takes the indication shown on press. The role is cast back to Role, so it
     * must be a value from role or null; role itself throws IndexOutOfBoundsException for a value
     * outside 0 to 6.
     */
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
                             indication: androidx.compose.foundation.Indication?, enabled: Boolean, onClickLabel: String?,
                             role: Any?, onClick: () -> kotlin.Unit): Modifier =
        modifier.r().clickable(interactionSource, indication, enabled, onClickLabel, role as Role?, onClick)

    /** The real combinedClickable: onClick on a tap, onLongClick on a long press. */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic fun combinedClickable(modifier: Modifier, onLongClick: () -> Any?, onClick: () -> Any?): Modifier =
        modifier.r().combinedClickable(onLongClick = { onLongClick() }) { onClick() }

    /** The real toggleable (no indication); role is a real Role or null. */
    @JvmStatic fun toggleable(modifier: Modifier, value: Boolean,
                              interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
                              enabled: Boolean, role: Any?, onValueChange: (Boolean) -> Any?): Modifier =
        modifier.r().toggleable(value, interactionSource, null, enabled, role as Role?) { onValueChange(it) }

    /** The real triStateToggleable; role is a real Role or null. */
    @JvmStatic fun triStateToggleable(modifier: Modifier, state: ToggleableState,
                                      interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
                                      indication: androidx.compose.foundation.Indication?, enabled: Boolean, role: Any?,
                                      onClick: () -> Any?): Modifier =
        modifier.r().triStateToggleable(state, interactionSource, indication, enabled, role as Role?) { onClick() }
}
