package ai.welneren

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.planFormScreen

/** A new loan from the plan form (route plan/new/loan): its fields, the first payment the app's scheduler computes, Save stores the plan with its schedule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class PlanFormTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(text: String) =
        compose.waitUntil(15000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun newLoanIsSaved() {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        showAppScreen { planFormScreen("loan") }
        waitFor("Loan amount")
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Car")
        compose.onNode(hasSetTextAction() and hasText("Loan amount")).performTextInput("12000")
        compose.onNode(hasSetTextAction() and hasText("Loan term")).performTextInput("1")
        compose.onNode(hasSetTextAction() and hasText("Annual rate (%)")).performTextInput("0")
        waitFor("Monthly payment")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Save"))
        compose.onAllNodes(hasText("Save")).onFirst().performClick()
        compose.waitUntil(15000) { runBlocking { services.database.planDao().allPlans() }.isNotEmpty() }
        val plan = runBlocking { services.database.planDao().allPlans() }.single()
        assertEquals("Car", plan.title)
        val schedule = runBlocking { services.plans.getSchedule(plan.id, LocalDate.now()) }!!.schedule!!
        assertEquals(100000L, schedule.nextAmount())
    }
}
