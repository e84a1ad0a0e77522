package ai.welneren

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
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
 * Suggest steps whose model answers no plan keeps the steps written so far.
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
    fun aSuggestionThatFailsKeepsTheStepsWritten() {
        startApp().use { app ->
            useStubModel(app.services, app.stubs)
            compose.tap("New goal")
            compose.type("Goal", "Run 5k")
            compose.type("Step", "Buy shoes")
            compose.tap("Add a step")
            // The stand-in model answers in plain text, not the plan's JSON.
            compose.tap("Suggest steps again")
            // While the request runs, the button reads Suggesting steps….
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Suggest steps again")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(1, compose.onAllNodes(hasText("Buy shoes")).fetchSemanticsNodes().size)
        }
    }
}
