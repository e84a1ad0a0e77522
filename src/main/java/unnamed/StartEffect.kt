package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * MainScreen's start effect, keyed on the request's id: SyncStateCoroutine.assistantInput handles
 * the activity's request (a sync state to report, an inbox entry to open, a draft to send) and then
 * calls done; its messages go to the main screen's message host.
 */
class StartEffect(
    private val request: AssistantInput?,
    private val navigator: ChatNavigator,
    private val done: Action,
    private val pending: MutableValue,
    private val scope: TaskScope,
    private val messageHost: MessageHostState,
    private val services: AppServices,
    continuation: Any?,
) : SuspendBlock {
    private val block: suspend () -> kotlin.Unit = {
        val show = object : Callback {
            override fun invoke(text: Any?): Any? = scope.launch { messageHost.show(text as String) }
        }
        @Suppress("UNCHECKED_CAST")
        SyncStateCoroutine().assistantInput(request, navigator, done, pending as MutableState<SyncSnapshot?>, scope, show, services)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as kotlin.Function1<Any?, Any?>).invoke(continuation)
}
