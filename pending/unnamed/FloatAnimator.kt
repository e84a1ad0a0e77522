/*
 * Moves a Dp animatable to a new target, either snapping or animating with a spec chosen from the
 * interaction that caused the change or, failing that, from an interaction inferred from the
 * previous target. It does nothing when the animatable is already heading to the target and snaps
 * when animation is off. Otherwise an incoming press, drag, hover or focus gets
 * DefaultIncomingSpec, and leaving a zero previous target gets an outgoing spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class FloatAnimator(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val targetValue: Dp,
    private val animated: Boolean,
    private val interaction: Interaction?
) {

    suspend fun invokeSuspend() {
        // Compares against targetValue rather than the current value, so a repeated call while an
        // animation toward the same target is running leaves that animation untouched.
        val current = animatable.targetValue
        if (current == targetValue) {
            return
        }
        if (!animated) {
            animatable.snapTo(targetValue)
            return
        }
        val previous = animatable.targetValue
        // Pressed, hovered and focused elevations are all zero, so only the first branch can match
        val lastInteraction: Interaction? = when (previous) {
            0.dp -> PressInteraction.Press(Offset.Zero)
            0.dp -> HoverInteraction.Enter()
            0.dp -> FocusInteraction.Focus()
            else -> null
        }
        // Incoming interactions win over the one being left; without either the value snaps
        val animationSpec: AnimationSpec<Dp>? = when {
            // A non-null interaction of any other type yields null here without falling back to
            // lastInteraction, so for example a press release snaps straight to the target.
            interaction != null -> when (interaction) {
                is PressInteraction.Press, is DragInteraction.Start,
                is HoverInteraction.Enter, is FocusInteraction.Focus -> DefaultIncomingSpec
                else -> null
            }
            lastInteraction != null -> when (lastInteraction) {
                is PressInteraction.Press, is DragInteraction.Start -> DefaultOutgoingSpec
                is HoverInteraction.Enter -> HoveredOutgoingSpec
                is FocusInteraction.Focus -> DefaultOutgoingSpec
                else -> null
            }
            else -> null
        }
        if (animationSpec != null) {
            animatable.animateTo(targetValue, animationSpec)
        } else {
            animatable.snapTo(targetValue)
        }
    }
}
