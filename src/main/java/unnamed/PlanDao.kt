package unnamed

import ai.welneren.data.db.PlanEntity
import ai.welneren.data.db.PlanEntryEntity
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** The plans DAO: plans (loans, savings and the like) and their dated entries. */
@Suppress("UNCHECKED_CAST")
class PlanDao(@JvmField val db: RoomDatabase) {
    @JvmField val database = db

    /** The entries' insert adapter. */
    @JvmField val insertAdapter = DatabaseEntityInserter(26.toByte())

    @JvmField val planInsertAdapter = DatabaseEntityInserter(25.toByte())

    /** The plan's insert adapter under the names PlanCallback reads (mode 0 and the id-returning mode 1). */
    @JvmField val planInserter = planInsertAdapter

    @JvmField val planIdInserter = planInsertAdapter

    @JvmField val updateAdapter = DatabaseEntityUpdater(25.toByte())

    suspend fun insert(plan: PlanEntity): Long =
        RoomTransactions.performSuspending(db, false, true, PlanCallback(this, plan, 1.toByte())) as Long

    /** Inserts a plan and drops its id (PlanCallback mode 0): the backup's restore. */
    suspend fun insertPlan(plan: PlanEntity) {
        RoomTransactions.performSuspending(db, false, true, PlanCallback(this, plan, 0.toByte()))
    }

    suspend fun insertEntry(entry: PlanEntryEntity): Long =
        RoomTransactions.performSuspending(db, false, true, SwitchLambda(this, entry, 18.toByte())) as Long

    suspend fun update(plan: PlanEntity) {
        RoomTransactions.performSuspending(db, false, true) { updateAdapter.handle(it as SQLiteConnection, plan) }
    }

    suspend fun deleteEntry(entry: PlanEntryEntity) {
        RoomTransactions.performSuspending(db, false, true, DatabaseAction(18.toByte(), entry.id))
    }

    /** Deletes the plan's row only; its entries go by [deleteEntry]. */
    suspend fun deletePlan(plan: PlanEntity) {
        RoomTransactions.performSuspending(db, false, true, DatabaseAction(21.toByte(), plan.id))
    }

    suspend fun getById(id: Long): PlanEntity? =
        RoomTransactions.performSuspending(db, true, false, DatabaseAction(19.toByte(), id)) as PlanEntity?

    suspend fun plan(id: Long): PlanEntity? = getById(id)

    /** The plan's entries by date. */
    suspend fun entries(planId: Long): List<PlanEntryEntity> =
        RoomTransactions.performSuspending(db, true, false, DatabaseAction(17.toByte(), planId)) as List<PlanEntryEntity>

    /** Every plan, the oldest first. */
    suspend fun allPlans(): List<PlanEntity> =
        RoomTransactions.performSuspending(db, true, false, PlanDispatcher(15.toByte())) as List<PlanEntity>

    suspend fun getAllPlans(): List<PlanEntity> = allPlans()

    suspend fun getPlans(): List<PlanEntity> = allPlans()

    /** Every entry of every plan, by date. */
    suspend fun allEntries(): List<PlanEntryEntity> =
        RoomTransactions.performSuspending(db, true, false, PlanDispatcher(14.toByte())) as List<PlanEntryEntity>

    suspend fun getAllEntries(): List<PlanEntryEntity> = allEntries()

    suspend fun getLogs(): List<PlanEntryEntity> = allEntries()

    fun observePlans(): Flow<List<PlanEntity>> =
        FlowQueries.createFlow(db, arrayOf("plans"), PlanDispatcher(16.toByte())) as Flow<List<PlanEntity>>

    fun observeEntries(): Flow<List<PlanEntryEntity>> =
        FlowQueries.createFlow(db, arrayOf("plan_entries"), PlanDispatcher(17.toByte())) as Flow<List<PlanEntryEntity>>

    /** Moves the person's plans to another person, or to none. */
    suspend fun relink(fromPersonId: Long, toPersonId: Long?) {
        RoomTransactions.performSuspending(db, false, true, ActionRunner2(4.toByte(), fromPersonId, toPersonId))
    }
}
