package unnamed

import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * Home's goals: a goal's card (GoalItemContent: its status, title, why, target date and progress) for each goal,
 * under a Goals header whose New goal opens the new goal page (NavigationAction 12, goal/0); a card opens its goal
 * page (goal/{id}).
 */

/** The goals with their steps, read again whenever a goal or a step changes. */
fun goalCards(services: AppServices): Flow<List<kotlin.Pair<GoalEntity, List<GoalStepEntity>>>> =
    services.database.invalidationTracker.createFlow("goals", "goal_steps").map {
        val goals = services.database.goalDao()
        goals.getAll().map { it to goals.stepsForGoal(it.id) }
    }

/** The Goals header with New goal, then each goal's card (done steps of all); a tap opens the goal. */
fun LazyListScope.goalItems(goals: List<kotlin.Pair<GoalEntity, List<GoalStepEntity>>>, navigator: ChatNavigator) {
    item {
        SectionHeader(stringResource(ai.welneren.R.string.count_goals), actionLabel = stringResource(ai.welneren.R.string.goal_new),
            onAction = { NavigationAction(navigator, 12).execute() })
    }
    for ((goal, steps) in goals) {
        item {
            Box(Modifier.clickable { navigator.navigateTo("goal/" + goal.id) }) {
                val card = GoalItemContent(goal, steps.count { it.done }, jx1.N(steps), 0)
                ComposableContent.remember(-1354240757, card, currentComposer).invoke(this, currentComposer, 0)
            }
        }
    }
}
