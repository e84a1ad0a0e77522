package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.jvm.internal.Ref

// Compose's scrolling types and Kotlin's captured-variable refs under the short names the files use.

typealias pa3 = ScrollableState
typealias xt3 = MutatePriority
typealias ri5 = AnimationSpec<Float>
typealias rs4 = Ref.FloatRef
typealias us4 = Ref.ObjectRef<Any?>

/** ScrollableState.scroll. */
suspend fun ScrollableState.d(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) = scroll(priority, block)

var Ref.FloatRef.U: Float
    get() = element
    set(value) {
        element = value
    }

var Ref.ObjectRef<Any?>.U: Any?
    get() = element
    set(value) {
        element = value
    }

/** Scrolls by distance along animationSpec, adding what was consumed to consumed. */
class m25(
    private val distance: Float,
    private val animationSpec: AnimationSpec<Float>,
    private val consumed: Ref.FloatRef,
    completion: Any?,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        animate(0f, distance, animationSpec = animationSpec) { value, _ ->
            consumed.element += scope.scrollBy(value - consumed.element)
        }
    }
}
