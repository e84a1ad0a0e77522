/*
 * Runs the family sync off the main thread, wrapping any thrown failure in a Result. It then
 * switches to the main dispatcher, where the result handler receives that Result together with the
 * callback and UI state holders.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionSyncCoroutine(
    private val appServices: AppServices,
    private val sinceJoin: Boolean,
    private val onDone: Function1<Boolean, Unit>,
    private val app: ChatNavigator,
    private val toastMessage: StateHolder,
    private val toastVisible: LazyHolder,
    private val resultState: StateHolder,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure of the sync is handed on to the main thread as a failed result
        val result = runCatching<Unit> {
            appServices.familySync.runOffMain(sinceJoin)
        }

        // The handler only starts after the sync has finished, so the toast and result holders are
        // updated on the main thread.
        withContext(
            Dispatchers.Main,
            SessionSyncResultHandler(result, appServices, onDone, app, toastMessage, toastVisible, resultState)
        )
    }
}
