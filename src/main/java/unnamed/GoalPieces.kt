package unnamed

import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Written from their callers (ComposeSupport.GoalDetailScreen): the goal's list and its delete confirmation.
 */

/**
 * The goal screen's list: why it matters, its target date and how many steps are done, then its steps; a step's
 * switch marks it done or not done.
 */
class bj2(
    private val goal: GoalEntity,
    private val completed: Int,
    private val steps: rt3,
    private val nav: pw3,
    private val scope: d61,
    private val services: AppServices,
    private val goalId: Long,
) : ef2 {
    @Suppress("UNCHECKED_CAST")
    override fun l(p: Any?): Any {
        val list = p as LazyListScope
        val stepList = steps.value as List<GoalStepEntity>
        list.item("goal-$goalId") {
            Column(Modifier.padding(vertical = 8.dp), Arrangement.spacedBy(4.dp)) {
                if (!goal.why.isNullOrBlank()) Text(goal.why)
                goal.targetDate?.let { Text(stringResource(ai.welneren.R.string.goal_due, it.toString())) }
                Text(stringResource(ai.welneren.R.string.goal_progress, completed.toString(), stepList.size.toString()))
            }
        }
        for (step in stepList) {
            list.item("step-" + step.id) {
                SwitchRow(step.title, step.detail?.ifBlank { null }, step.done) { done ->
                    scope.launch { services.database.goalDao().upsertStep(GoalStepEntity.withDone(step, done)) }
                }
            }
        }
        return kotlin.Unit
    }
}

/** The delete confirmation's body: deleting removes the goal with its check-ins and leaves the screen; cancel closes it. */
class lv(
    private val scope: d61,
    private val services: AppServices,
    private val goalId: Long,
    private val nav: pw3,
    private val open: rt3,
) : tf2 {
    private val content: @Composable (Any?) -> kotlin.Unit = {
        Column(Modifier.padding(horizontal = 20.dp, vertical = 8.dp), Arrangement.spacedBy(8.dp)) {
            PrimaryButton(stringResource(ai.welneren.R.string.common_delete), {
                scope.launch {
                    services.database.goalDao().deleteById(goalId)
                    services.database.goalDao().deleteCheckIns(goalId)
                    open.value = false
                    withContext(Dispatchers.Main.immediate) { nav.back() }
                }
            })
            AppTextButton(stringResource(ai.welneren.R.string.common_cancel), { open.value = false })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? = (content as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2 as androidx.compose.runtime.Composer, p3 as Int)
}
