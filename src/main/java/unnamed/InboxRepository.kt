package unnamed

import ai.welneren.data.db.InboxEntity

/** The inbox DAO: notices for the user, at most one per dedupe key. */
@Suppress("UNCHECKED_CAST")
class InboxRepository(@JvmField val database: RoomDatabase) {
    @JvmField val db = database

    @JvmField val cache = DatabaseEntityInserter(16.toByte())

    /** Saves the entry and returns its id, or -1 when an entry with its dedupe key is there already. */
    suspend fun saveEntry(entity: InboxEntity): Long =
        DatabaseCalls.performSuspending(database, false, true, ActionLogInsert(this, entity, 18.toByte())) as Long

    suspend fun insert(entity: InboxEntity): Long = saveEntry(entity)

    suspend fun existsForDedupKey(dedupeKey: String): Boolean =
        RoomTransactions.performSuspending(database, true, false, DaoOperation(dedupeKey, 22.toByte())) as Boolean

    suspend fun findById(id: Long): InboxEntity? =
        RoomTransactions.performSuspending(database, true, false, DatabaseAction(6.toByte(), id)) as InboxEntity?

    /** The entries not dismissed, the newest first. */
    suspend fun getAll(): List<InboxEntity> =
        RoomTransactions.performSuspending(database, true, false, EntityQueries(4.toByte())) as List<InboxEntity>

    /** The family merge prompts not dismissed. */
    suspend fun familyMergeEntries(): List<InboxEntity> =
        RoomTransactions.performSuspending(database, true, false, EntityQueries(6.toByte())) as List<InboxEntity>

    suspend fun dismiss(id: Long) {
        RoomTransactions.performSuspending(database, false, true, DatabaseAction(5.toByte(), id))
    }

    /** Marks the entry read. */
    suspend fun markProcessed(id: Long) {
        RoomTransactions.performSuspending(database, false, true, DatabaseAction(7.toByte(), id))
    }

    /** Marks every entry read, dismissed ones too. */
    suspend fun markAllRead() {
        RoomTransactions.performSuspending(database, false, true, EntityQueries(5.toByte()))
    }

    companion object
}
