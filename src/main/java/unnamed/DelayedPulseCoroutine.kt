/*
 * Waits a delay set by the item's position, then springs the given scale animatable to 1.0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedPulseCoroutine(
    private val index: Int,
    private val scale: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stagger by position; items past the eighth share the same delay
        val delayMillis = ((if (index > 8) 8 else index) * 45).toLong()
        // For example, index 3 waits 135 ms, and index 12 is capped to 8 and waits 360 ms.
        delay(delayMillis)
        // Spring with damping ratio 0.85 and stiffness 200.
        scale.animateTo(1.0f, spring(0.85f, 200.0f))
    }
}
