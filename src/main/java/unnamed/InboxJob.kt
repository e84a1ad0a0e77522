package unnamed

import ai.welneren.data.db.InboxEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 (TaskRunner2 14, an inbox item's click, before it navigates) marks the item read; kind 1
 * (PerformTask 21, the item's "Mark as done") dismisses it.
 */
class InboxJob(
    private val services: AppServices,
    private val entry: InboxEntity,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1.toByte()) {
            services.database.inboxDao().dismiss(entry.id)
        } else {
            services.database.inboxDao().markProcessed(entry.id)
        }
    }
}
