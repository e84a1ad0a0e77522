package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec

/** The real enter/exit transitions (SpecFactory) under the chat screen's short names. */
object tu1 {
    @JvmStatic fun c(spec: FiniteAnimationSpec<*>?, mask: Int): EnterSpec = SpecFactory.enterFade(spec, mask)

    @JvmStatic fun d(spec: FiniteAnimationSpec<*>?, mask: Int): ExitSpec = SpecFactory.exitFade(spec, mask)

    @JvmStatic fun e(spec: FiniteAnimationSpec<*>?, transformOrigin: Long, mask: Int): EnterSpec =
        SpecFactory.enterScale(spec, transformOrigin, mask)

    @JvmStatic fun f(mask: Int): ExitSpec = SpecFactory.exitScale(mask)
}
