package ai.welneren

import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ComposeSupport
import unnamed.ComposerAdapter

/** The goal screen (ComposeSupport.GoalDetailScreen, route goal/{id}): ticking one of a goal's steps stores it done and the progress follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class GoalScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun tickedStepIsStoredDone() {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val goals = services.database.goalDao()
        val goalId = runBlocking {
            val id = goals.insertGoal(GoalEntity("Run 5k", "health", null))
            goals.insertSteps(listOf(GoalStepEntity(id, 0, "Buy shoes", "", null, 0), GoalStepEntity(id, 1, "Run 1k", "", null, 0)))
            id
        }
        showAppScreen(services) { ComposeSupport.GoalDetailScreen(goalId, ComposerAdapter.of(currentComposer), 0) }
        compose.waitUntil(15000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(isToggleable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15000) { compose.onAllNodes(hasText("1 of 2 steps done")).fetchSemanticsNodes().isNotEmpty() }

        assertEquals(listOf(true, false), runBlocking { goals.stepsForGoal(goalId) }.map { it.done })
    }
}
