package unnamed

import kotlinx.coroutines.launch

/**
 * A button's action over the app's services (ComposeScreenLambda 21, the memories list's
 * clear-all confirmation, kind 1): deletes every memory and closes the dialog that state shows.
 */
class ServiceAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val services: AppServices,
    private val state: MutableState2,
    @Suppress("unused") private val kind: Byte,
) : Action {
    override fun invoke(): Any {
        scope.launch { services.database.memoryDao().deleteAll() }
        state.value = false
        return kotlin.Unit
    }
}
