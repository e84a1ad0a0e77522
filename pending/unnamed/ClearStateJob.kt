package unnamed

import ai.welneren.data.db.ExpenseEntity

class ClearStateJob(
    private val repository: AppServices,
    private val entity: ExpenseEntity,
    private val state: rt3,
    private val mode: Byte
) {
    suspend fun execute() {
        val dao = repository.database.expenseDao()
        // Mode 0 deletes the entity and sets false. Any other mode deletes by id and sets null.
        when (mode) {
            0.toByte() -> {
                dao.delete(entity)
                state.setValue(false)
            }
            else -> {
                dao.deleteById(entity.id)
                state.setValue(null)
            }
        }
    }
}
