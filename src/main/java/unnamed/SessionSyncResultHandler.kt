package unnamed

import ai.welneren.R
import kotlinx.coroutines.CoroutineScope

/**
 * The family leave's end (SessionSyncCoroutine, once the leave has run off the main
 * thread; this runs on the main thread): the busy state is cleared, a failure shows the leave's
 * failure message, and [onDone] is told whether the leave succeeded.
 */
class SessionSyncResultHandler(
    private val result: Result<Unit>,
    services: AppServices,
    private val onDone: Function1<Boolean, Unit>,
    navigator: ChatNavigator,
    private val message: StateHolder,
    visible: LazyHolder,
    private val busy: StateHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = false
        if (result.isFailure) message.value = ResourceStrings.getString(R.string.family_leave_failed)
        onDone.invoke(result.isSuccess)
    }
}
