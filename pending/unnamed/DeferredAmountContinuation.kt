/*
 * Wraps one of three suspending actions in a single suspend function of CoroutineScope. Each
 * public constructor fixes a kind byte and fills the shared target, amount and source slots, and
 * invoke dispatches on that kind. Kind 0 moves a PriceSource to the previous history item, kind 1
 * animates a Holder to the amount, and kind 2 keeps awaiting frames until the scope is no longer
 * active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class DeferredAmountContinuation private constructor(
    private val kind: Byte,
    private val target: Any?,
    private val amount: Float,
    private val source: Any
) : suspend (CoroutineScope) -> Unit {

    constructor(entry: Entry) : this(2, null, 0f, entry)

    constructor(holder: Holder, amount: Float, spec: MotionSpec) :
        this(1, holder, amount, spec)

    constructor(priceSource: PriceSource, amount: Float, history: ValueState) :
        this(0, priceSource, amount, history)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> moveToPrevious()
            1 -> animateHolder()
            else -> runFrameLoop(scope)
        }
    }

    // Moves to the second-to-last item of the observed list, if there is one.
    private suspend fun moveToPrevious() {
        val history = source as ValueState
        // With a list of three items, size - 2 picks index 1; lists of zero or one item leave the
        // PriceSource untouched.
        if ((history.value as List<*>).size > 1) {
            val previous = (history.value as List<*>)[(history.value as List<*>).size - 2] as HistoryItem
            (target as PriceSource).moveTo(amount, previous)
        }
    }

    private suspend fun animateHolder() {
        (target as Holder).animator.animateTo(amount, source as MotionSpec)
    }

    // The timing scale is read once from the scope; each pass then waits for the next frame.
    private suspend fun runFrameLoop(scope: CoroutineScope) {
        val scale = FrameTiming.scaleOf(scope.coroutineContext)
        while (scope.isActive) {
            FrameClocks.clockOf(coroutineContext).awaitFrame(Snapshot(source as Entry, scale, 2))
        }
    }
}
