@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset

/**
 * Real Compose functions whose defaults Java can't reach (their $default forms are synthetic), for
 * the screens' Java joins. Each takes and gives real modifiers.
 */
object ScreenJoins {
    /** animateContentSize with spec, or with its own default spring when spec is null. */
    @JvmStatic fun animateContentSize(modifier: Modifier, spec: FiniteAnimationSpec<IntSize>?): Modifier =
        if (spec == null) ModifierAdapter.real(modifier).animateContentSize() else ModifierAdapter.real(modifier).animateContentSize(spec)

    /** A length in dp as pixels of density. */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** A length in pixels as dp of density. */
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /** The offset modifier whose offset block gives a packed IntOffset (a TransformValue or a Long). */
    @JvmStatic fun offset(modifier: Modifier, block: (Density) -> Any?): Modifier = ModifierAdapter.real(modifier).offset {
        when (val value = block(this)) {
            is TransformValue -> IntOffset(value.packed)
            is IntOffset -> value
            else -> IntOffset(value as Long)
        }
    }

    /** The real IntOffset that a packed value stands for, boxed (Java can't box the value class). */
    @JvmStatic fun intOffset(packed: Long): Any = IntOffset(packed)

    /** The haptic feedback of this type (a HapticFeedbackType value) on the real HapticFeedback. */
    @JvmStatic fun performHaptic(feedback: Any?, type: Int) =
        (feedback as androidx.compose.ui.hapticfeedback.HapticFeedback).performHapticFeedback(
            androidx.compose.ui.hapticfeedback.HapticFeedbackType(type))
}
