/*
 * Gives the app's database suspend and Flow access to health records and meals. The inserts, the
 * update and the deletes call RoomTransactions.performSuspending with (false, true), while lookups
 * use (true, false). Each operation is a small object or lambda chosen by a byte code, and the two
 * Flow methods name the table they read, health_records or meals. deleteAll runs two DELETE
 * statements through RoomTransactions.execute.
 */
package unnamed

import ai.welneren.data.db.HealthRecordEntity
import ai.welneren.data.db.MealEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** The health DAO: measurements (health records) and meals. */
@Suppress("UNCHECKED_CAST")
class HealthDao(@JvmField val db: RoomDatabase) {
    /**
     * This is the same object as db under a second name.
     */
    @JvmField val database = db

    /**
     * Records and meals use separate inserters, bytes 14 and 15; the record inserter and the
     * updater share 14.
     */
    @JvmField val insertAdapter = DatabaseEntityInserter(14.toByte())

    @JvmField val mealInsertAdapter = DatabaseEntityInserter(15.toByte())

    @JvmField val updateAdapter = DatabaseEntityUpdater(14.toByte())

    /**
     * The block's result is cast to Long, so the inserter must yield the new row id.
     */
    suspend fun insert(record: HealthRecordEntity): Long =
        RoomTransactions.performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it as qz4, record) } as Long

    /**
     * Behaves exactly like insert: the same transaction and the same returned row id.
     */
    suspend fun insertEntry(record: HealthRecordEntity): Long = insert(record)

    suspend fun update(record: HealthRecordEntity) {
        RoomTransactions.performSuspending(db, false, true) { updateAdapter.handle(it as androidx.sqlite.SQLiteConnection, record) }
    }

    suspend fun insertMeal(meal: MealEntity): Long =
        RoomTransactions.performSuspending(db, false, true) { mealInsertAdapter.insertAndReturnId(it as qz4, meal) } as Long

    /** The record with this sync uid, or null. */
    suspend fun getByRecordId(uid: String): HealthRecordEntity? =
        RoomTransactions.performSuspending(db, true, false, DaoOperation(uid, 18.toByte())) as HealthRecordEntity?

    /** The 60 latest records. */
    suspend fun latestRecords(): List<HealthRecordEntity> =
        RoomTransactions.performSuspending(db, true, false, EntityQueries(0.toByte())) as List<HealthRecordEntity>

    /** The records taken at or after the given time, in time order. */
    suspend fun recordsSince(at: Long): List<HealthRecordEntity> =
        RoomTransactions.performSuspending(db, true, false, DatabaseAction(4.toByte(), at)) as List<HealthRecordEntity>

    /** The day's meals in time order. */
    suspend fun mealsOn(date: LocalDate): List<MealEntity> =
        RoomTransactions.performSuspending(db, true, false, DaoQueryRunner(this, date, 1.toByte())) as List<MealEntity>

    /**
     * Passes the table name so the Flow is tied to health_records; getAllMeals does the same for
     * meals.
     */
    fun getAllEntries(): Flow<List<HealthRecordEntity>> =
        FlowQueries.createFlow(db, arrayOf("health_records"), DatabaseQueryDispatcher(28.toByte())) as Flow<List<HealthRecordEntity>>

    fun getAllMeals(): Flow<List<MealEntity>> =
        FlowQueries.createFlow(db, arrayOf("meals"), DatabaseQueryDispatcher(27.toByte())) as Flow<List<MealEntity>>

    suspend fun deleteRecord(id: Long) {
        // This is a write, like the inserts; deleteMeal differs only in its byte, 3 instead of 2.
        RoomTransactions.performSuspending(db, false, true, DatabaseAction(2.toByte(), id))
    }

    suspend fun deleteMeal(id: Long) {
        RoomTransactions.performSuspending(db, false, true, DatabaseAction(3.toByte(), id))
    }

    /** Deletes every record and every meal. */
    suspend fun deleteAll() = RoomTransactions.execute(db, "DELETE FROM health_records", "DELETE FROM meals")
}
