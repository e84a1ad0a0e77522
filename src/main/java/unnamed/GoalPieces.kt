package unnamed

import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate

/*
 * The pieces of ComposeSupport.GoalDetailScreen: the goal's list and its delete confirmation's action.
 */

/**
 * The goal screen's list: why it matters, its target date and how many steps are done, then its steps (each with its
 * detail and due date); a step's switch marks it done or not done.
 */
class GoalDetailList(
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
                val due = step.dueDate?.let { stringResource(ai.welneren.R.string.goal_due, it.toString()) }
                SwitchRow(step.title, listOfNotNull(step.detail?.ifBlank { null }, due).joinToString(" · ").ifBlank { null }, step.done) { done ->
                    scope.launch { services.database.goalDao().upsertStep(GoalStepEntity.withDone(step, done)) }
                }
            }
        }
        return kotlin.Unit
    }
}

/** The delete confirmation's body under the name GoalDetailScreen creates: ScreenContent2 kind 1. */
class GoalDeleteConfirmContent(scope: d61, services: AppServices, goalId: Long, nav: pw3, open: rt3) : tf2 {
    private val content = ScreenContent2(scope as TaskScope, services, goalId, nav as ChatNavigator, open as MutableStateCell)

    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? = content.apply(p1, p2, p3)
}

/**
 * The delete confirmation's Delete (ScreenContent2 1): the goal goes with its check-ins, the
 * confirmation closes and the goal's page is left.
 */
class ResetChatAction(
    private val scope: TaskScope,
    private val services: AppServices,
    private val goalId: Long,
    private val navigator: ChatNavigator,
    private val open: MutableStateCell,
) : Action {
    override fun invoke(): Any {
        scope.launch {
            services.database.goalDao().deleteById(goalId)
            services.database.goalDao().deleteCheckIns(goalId)
            open.value = false
            withContext(Dispatchers.Main.immediate) { navigator.back() }
        }
        return kotlin.Unit
    }
}

/*
 * The pieces of ComposeSupport.AccountLoginScreen (the new goal page that GoalScreen shows for goal/0) and
 * AccountSettingsContent 2 (the goal's form): the page's list and save row, the form's Suggest steps, and what
 * CoroutineWorker2's goal tasks call.
 */

/** The new goal's steps while it is written: the snapshot state list (MutableItemList) under the page's name. */
class NewGoalSteps : MutableItemList<Any?>()

/**
 * The new goal page's list: the goal's form (AccountSettingsContent 2: title, why it matters, target date, and Suggest
 * steps when a model is set up), then the steps so far, then a field that adds one (stepText, the page's one text state
 * that only this list reads).
 */
class NewGoalListContent(
    private val steps: NewGoalSteps,
    private val scope: d61,
    private val services: AppServices,
    private val showMessage: ef2,
    private val title: rt3,
    private val why: rt3,
    private val targetDate: rt3,
    private val settings: rt3,
    private val busy: rt3,
    private val stepText: rt3,
) : ef2 {
    override fun l(p: Any?): Any {
        val list = p as LazyListScope
        list.item("goal-form") {
            val form = AccountSettingsContent(steps, scope as LaunchScope, services, showMessage as ValueCallback, title as MutableState2,
                why as MutableState2, targetDate as MutableState2, settings as LazyHolder, busy as MutableState2)
            ComposableContent.remember(-1558300001, form, currentComposer).invoke(this, currentComposer, 0)
        }
        for ((index, step) in steps.withIndex()) {
            step as StepDraft
            list.item("draft-$index") {
                val due = step.due?.let { stringResource(ai.welneren.R.string.goal_due, it.toString()) }
                ListRow(step.title, listOfNotNull(step.detail.ifBlank { null }, due).joinToString(" · ").ifBlank { null })
            }
        }
        list.item("draft-add") {
            val text = stepText.value as String
            Column(Modifier.padding(vertical = 8.dp), Arrangement.spacedBy(4.dp)) {
                AppTextField(text, { stepText.value = it }, stringResource(ai.welneren.R.string.goal_step))
                AppTextButton(stringResource(ai.welneren.R.string.goal_step_add), {
                    steps.add(StepDraft(text.trim(), "", null))
                    stepText.value = ""
                }, enabled = text.isNotBlank())
            }
        }
        return kotlin.Unit
    }
}

/** The new goal page's save row: Save stores the goal with its steps (CoroutineWorker2 3), then the page closes. */
class NewGoalSaveRow(
    private val scope: d61,
    private val services: AppServices,
    private val showMessage: ef2,
    private val nav: pw3,
    private val steps: NewGoalSteps,
    private val title: rt3,
    private val why: rt3,
    private val targetDate: rt3,
    private val busy: rt3,
) : sf2 {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> kotlin.Unit = {
        PrimaryButton(stringResource(ai.welneren.R.string.common_save), {
            scope.launch(Dispatchers.Main.immediate) {
                CoroutineWorker2(services, steps as MutableItemList<StepDraft>, { showMessage.l(it) }, { nav.back() },
                    title as MutableState<String>, why as MutableState<String>, targetDate as MutableState<LocalDate?>, 3).run(null)
            }
        }, Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            enabled = !(title.value as String).isBlank() && !(busy.value as Boolean))
    }

    override fun h(p1: Any?, p2: Any?): Any? = (content as androidx.compose.runtime.internal.ComposableLambda).invoke(p1 as androidx.compose.runtime.Composer, p2 as Int)
}

/** The goal form's Suggest steps: drafts the goal's steps through the model (CoroutineWorker2 4), which replace the drafts. */
class SaveHandler(
    private val scope: LaunchScope,
    private val services: AppServices,
    private val steps: MutableItemList<*>,
    private val showMessage: ValueCallback,
    private val busy: MutableState2,
    private val title: MutableState2,
    private val why: MutableState2,
    private val targetDate: MutableState2,
) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        scope.launch(Dispatchers.Main.immediate) {
            CoroutineWorker2(services, steps as MutableItemList<StepDraft>, { showMessage.l(it) }, busy, title as MutableState<String>,
                why as MutableState<String>, targetDate as MutableState<LocalDate?>, 4).run(null)
        }
        return kotlin.Unit
    }
}

/** After a goal is saved: the app's refresh after its data changed (AppServices.refresh). */
fun AppServices.notifyDataChanged() = refresh()

/** A failure of a model provider with the text the user reads (ProviderException) under the goal tasks' name. */
typealias LocalizedException = ProviderException

/** The provider failure's text in the app's language. */
fun ProviderException.userMessage(context: android.content.Context): String = getUserMessage(LocaleProvider.current())

/** What the model plans a goal's steps from (CoroutineWorker2 4): what the assistant remembers, the last week's moods, the profile, the latest note. */
class DailyContext(val entries: List<String>, val recentEntries: List<String>, val summary: String?, val note: String?)

/** The user's context on day: the memories, the moods of the week before it, the profile's facts and the newest note. */
suspend fun MemoryService.collectDailyContext(day: LocalDate): DailyContext = DailyContext(
    dao.getAll().map { it.content },
    database.moodDao().loadMoodsSince(day.minusDays(7)).map { "心情 ${it.date}：${it.score}/5" },
    database.profileDao().getAll().joinToString("\n") { "${it.key}：${it.value}" }.ifBlank { null },
    database.noteDao().getAll().maxByOrNull { it.updatedAt }?.let { "${it.title}\n${it.content}" },
)
