package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.infiniteRepeatable

/**
 * The real InfiniteRepeatableSpec (a final class) under its short name; real is what the infinite
 * transition's animateFloat takes. A null repeat mode is the library's default (Restart).
 */
class ow2(animation: DurationBasedAnimationSpec<Any?>, repeatMode: RepeatModeValue?) : AnimationSpec<Any?> {
    @JvmField
    val real: InfiniteRepeatableSpec<Any?> = infiniteRepeatable(animation, repeatMode?.real ?: RepeatMode.Restart)

    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Any?, V>): VectorizedAnimationSpec<V> =
        real.vectorize(converter)
}
