package unnamed

import kotlinx.coroutines.CoroutineScope

/** Sends an event for [target] to the app's event channel, if one is set. */
class NavigationCoroutine(
    private val services: AppServices,
    private val target: TimestampHolder,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // Kinds 0 and 1 send the same wrapped event.
            0 -> services.events?.send(ActionContext(target))
            1 -> services.events?.send(ActionContext(target))
            // When events is null, nothing is sent and no error is raised.
            2 -> services.events?.send(target)
            else -> services.events?.send(ActionCompletion(target))
        }
    }
}
