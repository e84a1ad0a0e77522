/*
 * Exposes three Compose animation calls as static functions that Java can call. The app's spec
 * wrappers (ow2 and SpringConfig) are unwrapped to their real animation specs through their real
 * field.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The real animation composables (infinite transitions, animateFloatAsState) under names Java can call. */
object AnimationJoins {
    @JvmStatic
    @Composable
    fun infiniteTransition(label: String): InfiniteTransition = rememberInfiniteTransition(label)

    @JvmStatic
    @Composable
    fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: ow2, label: String): State<Float> =
        @Suppress("UNCHECKED_CAST")
        transition.animateFloat(initialValue, targetValue, spec.real as androidx.compose.animation.core.InfiniteRepeatableSpec<Float>, label)

    @JvmStatic
    @Composable
    fun animateFloatAsState(targetValue: Float, spec: SpringConfig, label: String): LazyHolder {
        @Suppress("UNCHECKED_CAST")
        val state = animateFloatAsState(targetValue, spec.real as AnimationSpec<Float>, label = label)
        // The returned object reads state.value on each access instead of keeping a copy. A caller
        // that reads value during composition therefore sees the current animated float and
        // recomposes as it changes.
        return object : LazyHolder, jj5 {
            override val value: Any get() = state.value
        }
    }
}
