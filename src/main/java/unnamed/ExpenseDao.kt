/*
 * Reads and writes expense rows through RoomTransactions as suspending calls: writes pass the
 * flags false, true and reads pass true, false. Insert and update go through the kind-8 adapters
 * held in fields, lookups and deletes go through numbered DaoTask jobs, and observeAll builds a
 * Flow keyed on the expenses table. Several methods only forward to another under a second name.
 */
package unnamed

import ai.welneren.data.db.ExpenseEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** The expenses DAO. */
@Suppress("UNCHECKED_CAST")
class ExpenseDao(@JvmField val db: RoomDatabase) {
    @JvmField val insertAdapter = DatabaseEntityInserter(8.toByte())

    @JvmField val updateAdapter = DatabaseEntityUpdater(8.toByte())

    /**
     * The row id the insert adapter returns is this call's result, cast to Long.
     */
    suspend fun insert(expense: ExpenseEntity): Long =
        RoomTransactions.performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it as qz4, expense) } as Long

    suspend fun update(expense: ExpenseEntity) {
        RoomTransactions.performSuspending(db, false, true) { updateAdapter.handle(it as androidx.sqlite.SQLiteConnection, expense) }
    }

    suspend fun findById(id: Long): ExpenseEntity? =
        RoomTransactions.performSuspending(db, true, false, DaoTask(23.toByte(), id)) as ExpenseEntity?

    suspend fun deleteById(id: Long) {
        RoomTransactions.performSuspending(db, false, true, DaoTask(22.toByte(), id))
    }

    suspend fun delete(expense: ExpenseEntity) = deleteById(expense.id)

    /** The expenses dated on or after the given day, the latest first. */
    suspend fun listSince(from: LocalDate): List<ExpenseEntity> =
        RoomTransactions.performSuspending(db, true, false, DaoQueryRunner(this, from, 0.toByte())) as List<ExpenseEntity>

    suspend fun expensesFrom(from: LocalDate): List<ExpenseEntity> = listSince(from)

    /** Every expense, the latest first. */
    fun observeAll(): Flow<List<ExpenseEntity>> =
        FlowQueries.createFlow(db, arrayOf("expenses"), DatabaseQueryDispatcher(5.toByte())) as Flow<List<ExpenseEntity>>

    fun getAllEntries(): Flow<List<ExpenseEntity>> = observeAll()

    suspend fun insertEntry(expense: ExpenseEntity): Long = insert(expense)

    /**
     * Empties the whole table with one SQL statement, bypassing the entity adapters.
     */
    suspend fun deleteAll() = RoomTransactions.execute(db, "DELETE FROM expenses")
}
