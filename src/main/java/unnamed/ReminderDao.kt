/*
 * Runs reminder queries on the Room database: each call goes through RoomTransactions with a
 * tagged action object that selects the work, and several methods are plain aliases of others.
 * Reads pass the flags (true, false) and writes pass (false, true). getAllReminders instead
 * returns a Flow built over the reminders table, so it re-queries when that table changes.
 */
package unnamed

import ai.welneren.data.db.ReminderEntity
import kotlinx.coroutines.flow.Flow

/** The reminders DAO. */
@Suppress("UNCHECKED_CAST")
class ReminderDao(@JvmField val db: RoomDatabase) {
    /**
     * The same object as db, kept under a second name.
     */
    @JvmField val database = db

    /** Inserts a reminder, or rewrites the row with its id. */
    @JvmField val insertAdapter = UpsertAdapter(DatabaseEntityInserter(28.toByte()), DatabaseEntityUpdater(28.toByte()), 4.toByte())

    /** Saves the reminder and returns its id. */
    suspend fun save(reminder: ReminderEntity): Long =
        RoomTransactions.performSuspending(db, false, true, SwitchLambda(this, reminder, 23.toByte())) as Long

    /**
     * insert and insertReminder both delegate to save, so all three share its insert-or-rewrite
     * behaviour and return the id.
     */
    suspend fun insert(reminder: ReminderEntity): Long = save(reminder)

    suspend fun insertReminder(reminder: ReminderEntity): Long = save(reminder)

    suspend fun getById(id: Long): ReminderEntity? =
        RoomTransactions.performSuspending(db, true, false, DatabaseAction(23.toByte(), id)) as ReminderEntity?

    suspend fun get(id: Long): ReminderEntity? = getById(id)

    suspend fun findById(id: Long): ReminderEntity? = getById(id)

    suspend fun markDone(id: Long) {
        RoomTransactions.performSuspending(db, false, true, DatabaseAction(22.toByte(), id))
    }

    suspend fun complete(id: Long) = markDone(id)

    suspend fun deleteById(id: Long) {
        RoomTransactions.performSuspending(db, false, true, DatabaseAction(24.toByte(), id))
    }

    suspend fun delete(id: Long) = deleteById(id)

    /** The open reminders. */
    suspend fun getAll(): List<ReminderEntity> =
        RoomTransactions.performSuspending(db, true, false, TaggedFunction(16.toByte())) as List<ReminderEntity>

    /** The open reminders, the earliest first. */
    suspend fun findAll(): List<ReminderEntity> =
        RoomTransactions.performSuspending(db, true, false, TaggedFunction(15.toByte())) as List<ReminderEntity>

    /**
     * Uses the same query tag, 15, as findAll, so it emits the same list that findAll returns
     * once.
     */
    fun getAllReminders(): Flow<List<ReminderEntity>> =
        FlowQueries.createFlow(db, arrayOf("reminders"), TaggedFunction(15.toByte())) as Flow<List<ReminderEntity>>

    /**
     * Unlike the other methods, this runs raw SQL directly and removes every row, with no filter.
     */
    suspend fun deleteAll() = RoomTransactions.execute(db, "DELETE FROM reminders")
}
