package unnamed

import ai.welneren.data.db.InboxEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (TaskRunner2 14, an inbox item's click, before it navigates): the item
 * is marked read.
 */
class InboxJob(
    private val services: AppServices,
    private val entry: InboxEntity,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        services.database.inboxDao().markProcessed(entry.id)
    }
}
