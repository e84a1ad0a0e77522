/*
 * Runs as a coroutine block that deletes one expense row and then updates the shared state.
 */
package unnamed

import ai.welneren.data.db.ExpenseEntity

import kotlinx.coroutines.CoroutineScope

class ClearStateJob(
    private val repository: AppServices,
    private val entity: ExpenseEntity,
    private val state: rt3,
    completion: Any?,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val dao = repository.database.expenseDao()
        when (mode) {
            // Mode 0 deletes by entity and sets state false; any other mode deletes by id and sets
            // state null.
            0.toByte() -> {
                dao.delete(entity)
                state.value = false
            }
            else -> {
                dao.deleteById(entity.id)
                state.value = null
            }
        }
    }
}
