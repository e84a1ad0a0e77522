package ai.welneren

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Goals from the start: home's New goal opens the new goal page (goal/0), where a goal written with two steps is saved;
 * its card on home opens the goal's page (goal/{id}), where ticking a step stores it done and the progress follows, and
 * Delete, confirmed, removes it.
 * Suggest steps: the model's plan replaces the steps written so far and is saved with the goal; a reply that is no plan is
 * said and keeps them.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoalScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun ComposeTestRule.type(field: String, text: String) {
        val node = hasSetTextAction() and hasText(field)
        // Once the page shows the field (scrolled to it).
        waitUntil(30_000) { runCatching { onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(node) }.isSuccess }
        onAllNodes(node).onFirst().performTextReplacement(text)
    }

    @Test
    fun goalWrittenFromHomeIsSavedItsStepTickedAndDeleted() {
        startApp().use { app ->
            val goals = app.services.database.goalDao()
            compose.tap("New goal")
            compose.type("Goal", "Run 5k")
            for (step in listOf("Buy shoes", "Run 1k")) {
                compose.type("Step", step)
                compose.tap("Add a step")
            }
            compose.tap("Save")
            // The page closes once the goal and its steps are stored; home shows the goal's card, which opens it.
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
            compose.tap("Run 5k")
            val goal = runBlocking { goals.getAll() }.single()
            assertEquals(listOf("Buy shoes", "Run 1k"), runBlocking { goals.stepsForGoal(goal.id) }.map { it.title })
            compose.waitUntil(30_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 2 }
            compose.onAllNodes(isToggleable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("1 of 2 steps done")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(listOf(true, false), runBlocking { goals.stepsForGoal(goal.id) }.map { it.done })
            // The page's Delete asks first; the confirmation's Delete (ScreenContent2 1) removes the goal and leaves the page.
            compose.tap("Delete")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Delete this goal?")).fetchSemanticsNodes().isNotEmpty() }
            compose.tap("Delete")
            compose.waitUntil(30_000) { runBlocking { goals.getAll() }.isEmpty() && compose.onAllNodes(hasText("Run 5k")).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun suggestedStepsReplaceTheStepsWrittenAndAreSaved() {
        startApp().use { app ->
            useStubModel(app.services, app.stubs)
            val goals = app.services.database.goalDao()
            compose.tap("New goal")
            compose.type("Goal", "Run 5k")
            compose.type("Step", "Buy shoes")
            compose.tap("Add a step")
            // The stand-in model answers in plain text, not the plan's JSON: said, and the step written stays.
            compose.tap("Suggest steps again")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Couldn't create a plan", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(1, compose.onAllNodes(hasText("Buy shoes")).fetchSemanticsNodes().size)
            app.stubs.model.answer = """{"steps":[{"title":"Jog 2k","detail":"Slowly","due":"2030-01-02"},{"title":"Run 5k once","due":"2030-02-01"}]}"""
            compose.tap("Suggest steps again")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Jog 2k")).fetchSemanticsNodes().isNotEmpty() }
            compose.tap("Save")
            // The page closes once the goal and its steps are stored.
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
            assertEquals(listOf("Jog 2k" to LocalDate.of(2030, 1, 2), "Run 5k once" to LocalDate.of(2030, 2, 1)),
                runBlocking { goals.stepsForGoal(goals.getAll().single().id) }.map { it.title to it.dueDate })
        }
    }
}
