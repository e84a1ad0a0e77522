/*
 * Reads and writes goals and their steps: writes run writable inside a transaction, reads run
 * read-only outside one. Inserts and upserts share one inserter per table, and the goal-step
 * tool's blocks call the upserts on connections they already hold. Four methods only delegate to
 * another, so their callers get identical results.
 */
package unnamed

import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** The goals DAO: goals and their ordered steps. */
@Suppress("UNCHECKED_CAST")
class GoalDao(@JvmField val db: RoomDatabase) {
    @JvmField val database = db

    @JvmField val insertAdapter = DatabaseEntityInserter(12.toByte())

    @JvmField val stepInsertAdapter = DatabaseEntityInserter(13.toByte())

    /**
     * Pairs the goal inserter with an updater of the same kind; GoalWriteBlock calls its Z
     * directly on a connection the caller supplies.
     */
    @JvmField val goalUpsert = UpsertAdapter(insertAdapter, DatabaseEntityUpdater(12.toByte()), 4.toByte())

    @JvmField val stepUpsert = UpsertAdapter(stepInsertAdapter, DatabaseEntityUpdater(13.toByte()), 4.toByte())

    /**
     * Returns the inserted row's id, cast from the runner's untyped result.
     */
    suspend fun insertGoal(goal: GoalEntity): Long =
        RoomTransactions.performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it as qz4, goal) } as Long

    /** Inserts the steps in one transaction. */
    suspend fun insertSteps(steps: List<GoalStepEntity>) {
        // Each step is inserted in list order; an empty list still opens and commits a
        // transaction, and no ids are returned.
        RoomTransactions.performSuspending(db, false, true) { connection -> steps.forEach { stepInsertAdapter.insert(connection as qz4, it) } }
    }

    suspend fun upsertGoal(goal: GoalEntity): Long =
        RoomTransactions.performSuspending(db, false, true) { goalUpsert.Z(it as SQLiteConnection, goal) } as Long

    suspend fun upsertStep(step: GoalStepEntity): Long =
        RoomTransactions.performSuspending(db, false, true) { stepUpsert.Z(it as SQLiteConnection, step) } as Long

    /** Every goal that is not archived, by status and then the newest first. */
    suspend fun getAll(): List<GoalEntity> =
        RoomTransactions.performSuspending(db, true, false, DatabaseQueryDispatcher(23.toByte())) as List<GoalEntity>

    suspend fun activeGoals(): List<GoalEntity> =
        RoomTransactions.performSuspending(db, true, false, DatabaseQueryDispatcher(25.toByte())) as List<GoalEntity>

    /**
     * Same query and result as activeGoals.
     */
    suspend fun getActive(): List<GoalEntity> = activeGoals()

    /** The goal's steps in their order. */
    suspend fun stepsForGoal(goalId: Long): List<GoalStepEntity> =
        RoomTransactions.performSuspending(db, true, false, DaoTask(28.toByte(), goalId)) as List<GoalStepEntity>

    /**
     * stepsFor, getByGoal and getSteps all delegate to stepsForGoal.
     */
    suspend fun stepsFor(goalId: Long): List<GoalStepEntity> = stepsForGoal(goalId)

    suspend fun getByGoal(goalId: Long): List<GoalStepEntity> = stepsForGoal(goalId)

    suspend fun getSteps(goalId: Long): List<GoalStepEntity> = stepsForGoal(goalId)

    /** Every step of every goal, by goal and position. */
    fun getAllSteps(): Flow<List<GoalStepEntity>> =
        FlowQueries.createFlow(db, arrayOf("goal_steps"), DatabaseQueryDispatcher(24.toByte())) as Flow<List<GoalStepEntity>>

    /**
     * ResetChatAction calls this and then deleteCheckIns, and each call runs in its own
     * transaction.
     */
    suspend fun deleteById(id: Long) {
        RoomTransactions.performSuspending(db, false, true, DaoTask(26.toByte(), id))
    }

    /** Deletes the goal's steps. */
    suspend fun deleteCheckIns(goalId: Long) {
        RoomTransactions.performSuspending(db, false, true, DatabaseAction(0.toByte(), goalId))
    }

    /**
     * Clears only the goals table; steps stay until deleteAllSteps runs.
     */
    suspend fun deleteAllGoals() = RoomTransactions.execute(db, "DELETE FROM goals")

    suspend fun deleteAllSteps() = RoomTransactions.execute(db, "DELETE FROM goal_steps")
}
