@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/**
 * Real Compose functions whose defaults Java can't reach (their $default forms are synthetic), for
 * the screens' Java joins. Each takes and gives real modifiers.
 */
object ScreenJoins {
    /** animateContentSize with spec, or with its own default spring when spec is null. */
    @JvmStatic fun animateContentSize(modifier: Modifier, spec: FiniteAnimationSpec<IntSize>?): Modifier =
        if (spec == null) ModifierAdapter.real(modifier).animateContentSize() else ModifierAdapter.real(modifier).animateContentSize(spec)
}
