package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The join screens' status cards (ParagraphSpec.c): the app's bordered card with its content in a column padded by padding. */
@Composable
fun PaddedCard(modifier: Modifier, padding: PaddingValues, content: @Composable ColumnScope.() -> kotlin.Unit) {
    BorderCard(modifier) { Column(Modifier.padding(padding), content = content) }
}

/**
 * JoinStatusViews.pulseModifier's effect, keyed on active: an active item is
 * brought into view and its highlight fades in and back out; an inactive one fades out.
 */
class PulseEffect(private val active: Boolean, private val alpha: uj, private val runner: y80, completion: Any?) : sf2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(scope: Any?, continuation: Any?): Any? =
        (suspend { pulse() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

    private suspend fun pulse() {
        @Suppress("UNCHECKED_CAST")
        val animatable = alpha.real as Animatable<Float, AnimationVector1D>
        if (active) {
            runner.run(null)
            animatable.animateTo(1f)
        }
        animatable.animateTo(0f)
    }
}
