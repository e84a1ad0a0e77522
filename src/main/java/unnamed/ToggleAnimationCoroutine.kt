package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

class ToggleAnimationCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    /** The form JoinStatusViews' joined badge builds: the files' Animatable (uj) and the unused continuation slot. */
    @Suppress("UNCHECKED_CAST")
    constructor(animatable: uj, continuation: Any?, mode: Byte) : this(animatable.real as Animatable<Float, AnimationVector1D>, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        // A damping ratio of 0.55 is below 1, so the spring overshoots 1.0 before settling; the
        // return uses the default spec.
        when (mode.toInt()) {
            // Mode 0 springs up to full value, any other mode settles back to zero
            0 -> animatable.animateTo(1.0f, spring(dampingRatio = 0.55f, stiffness = 400.0f))
            else -> animatable.animateTo(0.0f)
        }
    }
}
