package unnamed

import ai.welneren.data.db.MemoryEntity
import ai.welneren.data.db.MoodEntity
import kotlinx.coroutines.CoroutineScope

/**
 * TaskRunner2's delete buttons, as ClearStateJob deletes an expense: the
 * entity is deleted by id and the list's state is set to null. Kind 2 a mood (DatabaseAction 10,
 * the only delete of moods), 14 a memory. Kind 16 approves a device link request (TaskRunner2 21).
 */
class EntityJob(
    private val services: AppServices,
    private val entity: Any?,
    private val state: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val database = services.database
        when (kind.toInt()) {
            2 -> RoomTransactions.performSuspending(database, false, true, DatabaseAction(10.toByte(), (entity as MoodEntity).id))
            14 -> database.memoryDao().deleteById((entity as MemoryEntity).memoryId)
            16 -> {
                // ShareCodeSection's confirm (TaskRunner2 21): the request gets this device's key; a failure is told by the callback.
                try {
                    services.E.approveLink(entity as CloudLinkAsk)
                } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    (state as Callback).invoke(StatementInserter.getErrorMessage(e))
                }
                return
            }
            else -> throw IllegalStateException("No job of kind $kind")
        }
        (state as rt3).value = null
    }
}
