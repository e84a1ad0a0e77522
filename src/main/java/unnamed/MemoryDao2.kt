/*
 * Runs the memories table's reads and writes through RoomTransactions.performSuspending on db,
 * with the flag pair (true, false) for reads and (false, true) for writes, and casts each untyped
 * result back to its type. Inserts and updates go through the adapters built with kind 17, and
 * queries go through DaoQueryFunction or DatabaseAction objects picked by a kind byte.
 */
package unnamed

import ai.welneren.data.db.MemoryEntity
import kotlinx.coroutines.flow.Flow

/** The memories DAO: facts the assistant keeps about the user. */
@Suppress("UNCHECKED_CAST")
class MemoryDao2(@JvmField val db: RoomDatabase) {
    @JvmField val database = db

    @JvmField val insertAdapter = DatabaseEntityInserter(17.toByte())

    @JvmField val updateAdapter = DatabaseEntityUpdater(17.toByte())

    /**
     * Returns the new row's id from the insert adapter; insertMemory is the same call.
     */
    suspend fun insert(memory: MemoryEntity): Long =
        RoomTransactions.performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it as qz4, memory) } as Long

    suspend fun insertMemory(memory: MemoryEntity): Long = insert(memory)

    /** Every memory, the latest updated first. */
    suspend fun getAll(): List<MemoryEntity> =
        RoomTransactions.performSuspending(db, true, false, DaoQueryFunction(4.toByte())) as List<MemoryEntity>

    /**
     * Watches the memories table with the same query kind as getAll.
     */
    fun observeAll(): Flow<List<MemoryEntity>> =
        FlowQueries.createFlow(db, arrayOf("memories"), DaoQueryFunction(4.toByte())) as Flow<List<MemoryEntity>>

    suspend fun getAllMemoriesList(): List<MemoryEntity> =
        RoomTransactions.performSuspending(db, true, false, DaoQueryFunction(6.toByte())) as List<MemoryEntity>

    suspend fun deleteAll() {
        RoomTransactions.performSuspending(db, false, true, DaoQueryFunction(5.toByte()))
    }

    // The memory service's calls: every memory, one by id, an update, a delete by id.
    suspend fun all(): List<MemoryEntity> = getAll()

    /**
     * The cast admits null, which MemoryService.updateContent treats as a missing memory and
     * returns early.
     */
    suspend fun get(id: Long): MemoryEntity? =
        RoomTransactions.performSuspending(db, true, false, DatabaseAction(9.toByte(), id)) as MemoryEntity?

    suspend fun update(memory: MemoryEntity) {
        RoomTransactions.performSuspending(db, false, true) { updateAdapter.handle(it as androidx.sqlite.SQLiteConnection, memory) }
    }

    suspend fun deleteById(id: Long) {
        RoomTransactions.performSuspending(db, false, true, DatabaseAction(8.toByte(), id))
    }
}
