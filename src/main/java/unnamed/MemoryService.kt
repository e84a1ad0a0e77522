package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.MemoryEntity

/**
 * The memories the assistant keeps about the user (the remember and forget tools and the memory
 * consolidator use it; ChatClient is its name there).
 */
class MemoryService(val database: AppDatabase) {
    /** The memories DAO, under the names its callers use. */
    val dao: MemoryDao2 get() = database.memoryDao()
    val memoryDao: MemoryDao2 get() = dao
    val memory: MemoryDao2 get() = dao

    /** Replaces memory [id]'s text (its category and importance stay) and marks it updated now. */
    suspend fun updateContent(id: Long, content: String) {
        val stored = dao.get(id) ?: return
        dao.update(MemoryEntity.copy(stored, content, null, 0, System.currentTimeMillis(), 12))
    }
}

typealias ChatClient = MemoryService
