package unnamed

import ai.welneren.data.db.MemoryEntity
import ai.welneren.data.db.MoodEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (TaskRunner2's delete buttons), as ClearStateJob deletes an expense: the
 * entity is deleted by id and the list's state is set to null. Kind 2 a mood (DatabaseAction 10,
 * the only delete of moods), 14 a memory.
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
            else -> throw IllegalStateException("No job of kind $kind")
        }
        (state as rt3).value = null
    }
}
