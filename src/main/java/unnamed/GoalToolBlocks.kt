package unnamed

import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity

// What the goal-step tool (GoalProgressUpdater, the model's update_goal_step) names: its refusal and the goal
// DAO's blocks that it runs on a connection through DatabaseRunner.

/** A tool's refusal: the call fails with this text, which the model is told (ErrorReporter.report). */
object ToolFailure {
    fun raise(message: String): Nothing = ErrorReporter.report(message)
}

/** Runs a block on the database's connection (RoomTransactions.performSuspending): read-only or not, in a transaction or not. */
object DatabaseRunner {
    suspend fun execute(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: ef2): Any? =
        RoomTransactions.performSuspending(db, readOnly, inTransaction, block)
}

/** A goal by its id (DaoTask's kind 25, the goal lookup; the DAO is not kept, as DaoTask's three-argument form). */
fun IdLookupBlock(kind: Int, key: Long, dao: GoalDao): DaoTask = DaoTask(kind.toByte(), key, dao)

/** Kind 1 (the kind its caller names): the goal step with this id, or null. */
class DaoIdQuery(private val kind: Int, private val id: Long, private val dao: GoalDao) : ef2 {
    override fun l(connection: Any?): Any? {
        val statement = (connection as Database).query("SELECT * FROM goal_steps WHERE id = ?")
        try {
            statement.bindLong(1, id)
            if (!statement.moveToNext()) return null
            fun column(name: String) = AppUiUtils.getColumnIndexOrThrow(statement, name)
            val due = column("dueDate")
            return GoalStepEntity(statement.getLong(column("id")), statement.getLong(column("goalId")),
                statement.getLong(column("position")).toInt(), statement.getString(column("title")),
                statement.getString(column("detail")),
                CredentialHelper.fromEpochDayOrNull(if (statement.isNull(due)) null else statement.getLong(due)),
                statement.getLong(column("done")) != 0L, statement.getString(column("uid")))
        } finally {
            statement.close()
        }
    }
}

/** Kind 14 (the kind its caller names): the goal step written back through the DAO's step upsert. */
class EntityWriteBlock(private val dao: GoalDao, private val step: GoalStepEntity, private val kind: Int) : ef2 {
    override fun l(connection: Any?): Any? = dao.stepUpsert.Z(connection as qz4, step)
}

/** Kind 1 (the kind its caller names): the goal written back through the DAO's goal upsert. */
class GoalWriteBlock(private val dao: GoalDao, private val goal: GoalEntity, private val kind: Int) : ef2 {
    override fun l(connection: Any?): Any? = dao.goalUpsert.Z(connection as qz4, goal)
}
