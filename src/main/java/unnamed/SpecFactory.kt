package unnamed

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.TransformOrigin

/** A real EnterTransition; combine is its plus. */
open class EnterSpec(@JvmField val real: EnterTransition) {
    fun combine(other: EnterSpec): EnterSpec = EnterSpec(real + other.real)
    fun a(other: EnterSpec): EnterSpec = combine(other)
}

/** A real ExitTransition; combine is its plus. */
open class ExitSpec(@JvmField val real: ExitTransition) {
    fun combine(other: ExitSpec): ExitSpec = ExitSpec(real + other.real)
    fun a(other: ExitSpec): ExitSpec = combine(other)
}

/**
 * The real enter and exit transitions under the names the animated contents build them with. A
 * mask bit 1 leaves the animation spec at the library's default; the other arguments the files
 * omit keep theirs.
 */
@Suppress("UNCHECKED_CAST")
object SpecFactory {
    @JvmStatic fun enterFade(spec: FiniteAnimationSpec<*>?, mask: Int): EnterSpec =
        EnterSpec(if (mask and 1 != 0 || spec == null) fadeIn() else fadeIn(spec as FiniteAnimationSpec<Float>))

    @JvmStatic fun exitFade(spec: FiniteAnimationSpec<*>?, mask: Int): ExitSpec =
        ExitSpec(if (mask and 1 != 0 || spec == null) fadeOut() else fadeOut(spec as FiniteAnimationSpec<Float>))

    /** scaleIn from the default scale; mask bit 4 clear: about transformOrigin (TransformOrigin's packed pivot fractions). */
    @JvmStatic fun enterScale(spec: FiniteAnimationSpec<*>?, transformOrigin: Long, mask: Int): EnterSpec {
        val origin = if (mask and 4 != 0) TransformOrigin.Center
        else TransformOrigin(Float.fromBits((transformOrigin ushr 32).toInt()), Float.fromBits(transformOrigin.toInt()))
        return EnterSpec(if (mask and 1 != 0 || spec == null) scaleIn(transformOrigin = origin)
        else scaleIn(spec as FiniteAnimationSpec<Float>, transformOrigin = origin))
    }

    @JvmStatic fun exitScale(mask: Int): ExitSpec = ExitSpec(scaleOut())

    /** slideInVertically from the offset initialOffset gives for the full height. */
    @JvmStatic fun enterSlide(spec: FiniteAnimationSpec<*>, initialOffset: kotlin.jvm.functions.Function1<Any?, Any?>): EnterSpec =
        EnterSpec(slideInVertically(spec as FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) { initialOffset.invoke(it) as Int })

    /** slideOutVertically to the offset targetOffset gives for the full height. */
    @JvmStatic fun exitSlide(targetOffset: kotlin.jvm.functions.Function1<Any?, Any?>): ExitSpec =
        ExitSpec(slideOutVertically { targetOffset.invoke(it) as Int })

    // The same transitions under the names the log's animated content calls.
    @JvmStatic fun defaultEnter(spec: FiniteAnimationSpec<*>?, mask: Int): EnterSpec = enterFade(spec, mask)
    @JvmStatic fun defaultExit(spec: FiniteAnimationSpec<*>?, mask: Int): ExitSpec = exitFade(spec, mask)
    @JvmStatic fun offsetEnter(spec: FiniteAnimationSpec<*>, initialOffset: kotlin.jvm.functions.Function1<Any?, Any?>): EnterSpec =
        enterSlide(spec, initialOffset)
    @JvmStatic fun offsetExit(targetOffset: kotlin.jvm.functions.Function1<Any?, Any?>): ExitSpec = exitSlide(targetOffset)
}

/** The real ContentTransform of an enter and an exit transition (togetherWith). */
object ContentTransforms {
    @JvmStatic fun of(enter: EnterSpec, exit: ExitSpec): ContentTransform = enter.real togetherWith exit.real
}
