package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The memory editor's delete button (PageScreenContent 3; kind 20): the click launches, in the
 * screen's scope, EntityJob 14, which deletes the memory and clears the editor's state.
 */
class EntityAction(
    private val scope: CoroutineScope,
    private val services: AppServices,
    private val entity: Any?,
    private val state: Any?,
    kind: Byte,
) : Action {
    override fun invoke(): Any? {
        scope.launch { EntityJob(services, entity, state, null, 14).invoke(this) }
        return kotlin.Unit
    }
}
