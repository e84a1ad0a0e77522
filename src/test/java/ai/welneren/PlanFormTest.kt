package ai.welneren

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.assert
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.planEditScreen
import unnamed.planFormScreen

/**
 * The plan form: a new loan (route plan/new/loan): its fields, the first payment the app's scheduler computes, Save stores the plan
 * with its schedule; an edited loan (plan/edit/{id}) shows the plan's values and stores the changed ones over the plan.
 */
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

    @Test
    fun editedLoanIsStoredOverThePlan() {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val params = Json.parseToJsonElement("""{"principal":1200000,"months":12,"rate":"0","method":"equal_payment","firstDate":"2030-02-10"}""").jsonObject
        val id = runBlocking { services.plans.createPlan("loan", "Car", params, LocalDate.of(2030, 1, 10), null, false) }
        showAppScreen { planEditScreen(id) }
        waitFor("Loan term")
        compose.onNode(hasSetTextAction() and hasText("Loan amount")).assert(hasText("12000"))
        compose.onNode(hasSetTextAction() and hasText("Loan term")).performTextReplacement("2")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Reset now"))
        compose.onAllNodes(hasText("Reset now")).onFirst().performClick()
        compose.waitUntil(15000) { runBlocking { services.database.planDao().plan(id) }!!.params.contains("\"months\":24") }
        assertEquals(50000L, runBlocking { services.plans.getSchedule(id, LocalDate.of(2030, 1, 10)) }!!.schedule!!.nextAmount())
    }
}
