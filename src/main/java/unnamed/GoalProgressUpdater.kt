/*
 * Handles a tool call that marks one goal step done or not done. It reads step_id and done, writes
 * the updated step, and marks the parent goal done once no unfinished step remains. It then
 * triggers a refresh and returns a progress message.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity

class GoalProgressUpdater(
    private val database: AppDatabase,
    private val trigger: SchedulerHolder,
) {
    suspend operator fun invoke(params: ToolArguments): String? {
        val dao = database.goalDao()
        // A missing step_id or an unknown step raises a tool failure and returns null.
        val stepId = ArgumentReader.getLong(params, "step_id") ?: run {
            ToolFailure.raise("缺少 step_id")
            return null
        }
        val step = DatabaseRunner.execute(dao.db, true, false, DaoIdQuery(1, stepId, dao)) as GoalStepEntity? ?: run {
            ToolFailure.raise("步骤不存在")
            return null
        }
        // When the done argument is absent, the step is marked done.
        val done = ArgumentReader.getBoolean(params, "done") ?: true
        DatabaseRunner.execute(dao.db, false, true, EntityWriteBlock(dao, step.copy(done = done), 14))
        val steps = dao.getSteps(step.goalId)
        // When every step of the goal is done, the goal itself is marked done.
        if (steps.isEmpty() || steps.all { it.done }) {
            // If the goal row is missing, the status write is skipped and the method still
            // refreshes and reports progress.
            val goal = DatabaseRunner.execute(dao.db, true, false, IdLookupBlock(25, step.goalId, dao)) as GoalEntity? ?: run {
                trigger.refresh()
                val done = steps.count { it.done }
                return "已更新，进度 $done/${steps.size}"
            }
            DatabaseRunner.execute(dao.db, false, true, GoalWriteBlock(dao, goal.copy(status = "done"), 1))
        }
        trigger.refresh()
        val doneCount = steps.count { it.done }
        // With 2 of 3 steps done, this returns 已更新，进度 2/3.
        return "已更新，进度 $doneCount/${steps.size}"
    }
}
