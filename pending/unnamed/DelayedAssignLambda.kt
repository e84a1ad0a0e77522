package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits the interaction delay, emits [event] to [source] and then records it on [owner]. */
class DelayedAssignLambda(
    private val source: InteractionEmitter,
    private val event: PressEvent,
    private val owner: ClickableState,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Emits and records only after the delay; cancellation during the delay means neither
        // happens.
        delay(InteractionTiming.delayMillis)
        source.emit(event)
        if (kind.toInt() == 0) {
            owner.primaryInteraction = event
        } else {
            owner.secondaryInteraction = event
        }
    }
}
