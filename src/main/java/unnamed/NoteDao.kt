package unnamed

import ai.welneren.data.db.NoteEntity
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** The notes DAO. */
class NoteDao(@JvmField val db: RoomDatabase) {
    @JvmField val database = db

    /** Inserts a note, or rewrites the row with its id. */
    @JvmField val insertAdapter = UpsertAdapter(DatabaseEntityInserter(23.toByte()), DatabaseEntityUpdater(23.toByte()), 4.toByte())

    /** Every note, in the order the table holds them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<NoteEntity> =
        RoomTransactions.performSuspending(db, true, false, ActionDispatcher(27.toByte())) as List<NoteEntity>

    /** Every note, pinned first, the latest first; again after each change. */
    @Suppress("UNCHECKED_CAST")
    fun observeAll(): Flow<List<NoteEntity>> =
        FlowQueries.createFlow(db, arrayOf("notes"), ActionDispatcher(26.toByte())) as Flow<List<NoteEntity>>

    suspend fun findById(id: Long): NoteEntity? =
        RoomTransactions.performSuspending(db, true, false, DatabaseAction(11.toByte(), id)) as NoteEntity?

    suspend fun insert(note: NoteEntity): Long =
        RoomTransactions.performSuspending(db, false, true) { insertAdapter.Z(it as SQLiteConnection, note) } as Long

    suspend fun deleteAll() = RoomTransactions.execute(db, "DELETE FROM notes")

    suspend fun deleteById(id: Long) {
        RoomTransactions.performSuspending(db, false, true, DatabaseAction(12.toByte(), id))
    }
}
